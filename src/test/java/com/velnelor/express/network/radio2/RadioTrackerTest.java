/*
 * Feeds cell location and signal changes through Robolectric's shadow TelephonyManager into a
 * listening RadioTracker and checks the radio records (type 3) it writes to DART_record.log. setUp
 * fixes the subscriber, operator 50502 and HSPA network type before the tracker starts listening.
 * Cell changes in these tests show up as records without idling the looper, while a signal change
 * needs the main looper idled. The tests cover repeated cells, cell ids wider than 16 bits,
 * airplane mode, LTE waiting for LTE signal data, CDMA locations, the LTE SNR value and the
 * preferred APN lookup.
 */
package com.velnelor.express.network.radio2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.velnelor.express.network.logging.DartLogger;
import com.velnelor.express.network.logging.LogRecords;
import com.velnelor.express.network.radio.ApnType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class RadioTrackerTest {
    private Application app;
    private ShadowTelephonyManager telephony;
    private RadioTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSubscriberId("505021234567890");
        // The operator 50502 and the HSPA type, logged as network type byte 10, appear in each
        // expected record below until a test changes the type.
        telephony.setNetworkOperator("50502");
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_HSPA);
        tracker = new RadioTracker(app, new DartLogger(app, "local-key", false, false, 200000));
        tracker.startListening();
    }

    private void cell(int lac, int cid) {
        GsmCellLocation location = new GsmCellLocation();
        location.setLacAndCid(lac, cid);
        telephony.setCellLocation(location);
    }

    /** Technology, operator, cell id, LAC and network type of each radio record logged so far. */
    private List<String> radioRecords() {
        List<String> records = new ArrayList<>();
        for (byte[] record : LogRecords.read(app, "DART_record.log")) {
            if (record[0] == 3) {
                ByteBuffer buffer = ByteBuffer.wrap(record, 9, record.length - 9);
                // After the type and time come the technology byte, then the operator, cell id and
                // LAC ints, with the ids shown in hex. The network type byte at offset 33 is the
                // last of the record's 34 bytes.
                records.add(buffer.get() + " " + buffer.getInt() + " " + Integer.toHexString(buffer.getInt()) + " "
                        + Integer.toHexString(buffer.getInt()) + " " + record[33]);
            }
        }
        return records;
    }

    @Test
    public void cellAndSignalChangesBecomeRadioRecords() {
        // LAC 0x1234 and cell id 0x5678 under HSPA log technology 2, operator 50502, cell 5678,
        // LAC 1234 and network type 10.
        cell(0x1234, 0x5678);
        assertEquals(Arrays.asList("2 50502 5678 1234 10"), radioRecords());

        // The signal change adds a second record for the same cell once the main looper delivers
        // it.
        telephony.setSignalStrength(new SignalStrength());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, radioRecords().size());
    }

    @Test
    public void cellReportRules() {
        // Expected: the first cell logs and its repeat adds nothing. Under 3G, 0x12345678 keeps
        // only its low 16 bits, the cell already reported, so it adds nothing, while 0x1234ffff
        // keeps all its bits because its low half is all ones. In airplane mode 0x9999 logs with
        // technology byte 4, and after the switch to LTE the new cell waits for an LTE signal, so
        // it adds nothing.
        cell(0x1234, 0x5678);
        cell(0x1234, 0x5678);
        cell(0x1234, 0x12345678);
        cell(0x1234, 0x1234ffff);
        Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
        cell(0x1234, 0x9999);
        Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        cell(0x4321, 0x1111);
        assertEquals("same cell once; 3G keeps the low 16 bits unless all ones; airplane mode; LTE waits for LTE signal",
                Arrays.asList("2 50502 5678 1234 10", "2 50502 1234ffff 1234 10", "4 50502 9999 1234 10"),
                radioRecords());
    }

    @Test
    public void cdmaCellLocationIsReported() {
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_EVDO_A);
        CdmaCellLocation location = new CdmaCellLocation();
        // Base station 0x2a becomes the cell id and network id 0x1234 the LAC; EVDO_A logs as
        // network type byte 6.
        location.setCellLocationData(0x2a, 0, 0, 0x31, 0x1234);
        telephony.setCellLocation(location);
        assertEquals("base station as cell, network id as LAC", Arrays.asList("2 50502 2a 1234 6"), radioRecords());
    }

    @Test
    public void lteSnrWithFractionBecomesEcio() {
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        cell(0x1234, 0x5678);
        // What updateSignal keeps from a SignalStrength with LTE fields.
        tracker.hasLteSignal = true;
        tracker.rsrp = -95;
        tracker.snr = "12.5";
        // Calling reportSignal directly logs a record whose short at offset 27 must read 12, so
        // the SNR 12.5 loses its fraction.
        tracker.reportSignal();
        List<byte[]> records = LogRecords.read(app, "DART_record.log");
        assertEquals(12, ByteBuffer.wrap(records.get(records.size() - 1)).getShort(27));
    }

    @Test
    public void preferredApnWithoutProviderIsUnknown() {
        // Without an APN provider under Robolectric, the reader gives UNKNOWN.
        assertEquals(ApnType.UNKNOWN, new PreferredNetworkReader(app).getPreferredApn());
    }
}
