/*
 * Pins down the byte layouts that DefaultRecordEncoder produces by decoding each Base64 result and
 * reading it field by field with a big-endian ByteBuffer. The record helper checks the shared
 * header (total length, a type byte and the time as an eight-byte long) and returns the buffer at
 * offset 9, so each test reads only the fields that follow. Fixed layouts have one length per
 * type. Variable layouts grow with a custom APN name, the Wi-Fi scan list or an HTTP error
 * message.
 */
package com.velnelor.express.network.logging.records.encoding.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.GpsState;
import com.velnelor.express.network.radio.LocationProvider;
import com.velnelor.express.network.radio.NetworkMode;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.Date;

import org.junit.Test;

public class DefaultRecordEncoderTest {
    /**
     * Each of the five low bytes of this time differs, so a wrong byte order or a truncated long
     * would fail the header check.
     */
    private static final long TIME = 0x0102030405L;
    private final DefaultRecordEncoder encoder = new DefaultRecordEncoder();
    private final Date date = new Date(TIME);

    /** The record's bytes after checking its length, type and time stamp. */
    private static ByteBuffer record(String encoded, int length, int type) {
        ByteBuffer buffer = ByteBuffer.wrap(Base64.getDecoder().decode(encoded));
        assertEquals(length, buffer.remaining());
        assertEquals(type, buffer.get());
        assertEquals(TIME, buffer.getLong());
        return buffer;
    }

    @Test
    public void fixedLayouts() {
        record(encoder.encodeStartRun(date), 9, 17);
        record(encoder.encodeEndRun(date), 9, 18);

        ByteBuffer battery = record(encoder.encodeBattery(date, 80, true, false), 12, 24);
        // Battery holds the level, then two flag bytes, with true as 1 and false as 0.
        assertEquals("80 1 0", battery.get() + " " + battery.get() + " " + battery.get());

        ByteBuffer gps = record(encoder.encodeGpsStatus(date, GpsState.GOT_FIX, 4, 9), 12, 26);
        // GPS status holds the state code (3 for GOT_FIX), the satellites in use and the total.
        assertEquals("3 4 9", gps.get() + " " + gps.get() + " " + gps.get());

        // Degrees are stored as ints in millionths (-33.5 becomes -33500000), the float 12.5 as a
        // short in thousandths (12500), and NETWORK as 1, giving 9 + 4 + 4 + 4 * 2 + 1 = 26 bytes.
        ByteBuffer location = record(encoder.encodeLocation(date, -33.5, 151.25, 12, 30, 5, 12.5f, LocationProvider.NETWORK), 26, 2);
        assertEquals("-33500000 151250000 12 30 5 12500 1", location.getInt() + " " + location.getInt() + " " + location.getShort()
                + " " + location.getShort() + " " + location.getShort() + " " + location.getShort() + " " + location.get());

        // The technology byte is 2 for RAT3G. The cell id 0x5678 and the LAC 0x1234 follow as
        // ints, 22136 and 4660, and the cell-info byte closes the record with 10 for HSPA. These
        // ten fields account for all 34 bytes.
        ByteBuffer radio = record(encoder.encodeRadio(date, RadioTechnology.RAT3G, 50502, 0x5678, 0x1234, -85, 3, -10, -7, -1, -1, -1,
                CellInfo.HSPA), 34, 3);
        assertEquals("2 50502 22136 4660 -85 3 -10 -7 -1 10", radio.get() + " " + radio.getInt() + " " + radio.getInt() + " "
                + radio.getInt() + " " + radio.getShort() + " " + radio.get() + " " + radio.getShort() + " " + radio.getShort() + " "
                + radio.getInt() + " " + radio.get());
    }

    @Test
    public void variableLayouts() {
        // The record stays 35 bytes long. With a 4-byte address the device id, parsed into a long,
        // follows straight after it; with a 16-byte address the id lands at offset 27, in the last
        // eight bytes, and an id of unknown is stored as 0.
        ByteBuffer state = record(encoder.encodeRadioState(date, true, new byte[] {10, 0, 0, 1}, "356938035643809"), 35, 32);
        assertEquals("1 4 10 0 0 1 356938035643809", state.get() + " " + state.get() + " " + state.get() + " " + state.get() + " "
                + state.get() + " " + state.get() + " " + state.getLong());
        ByteBuffer noId = record(encoder.encodeRadioState(date, false, new byte[16], "unknown"), 35, 32);
        assertEquals(0L, noId.getLong(27));

        // An APN name that matches no known type is stored as type 1, then the mode byte, the
        // name's length and its bytes: 12 + 6 = 18. A known APN needs only its code (10 for
        // INTERNET), a mode byte and a zero length, 12 bytes in all.
        ByteBuffer named = record(encoder.encodeRadioSettings(date, ApnType.fromString("my.apn"), NetworkMode.WCDMA_ONLY), 18, 27);
        byte[] name = new byte[6];
        assertEquals("1 2 6", named.get() + " " + named.get() + " " + named.get());
        named.get(name);
        assertEquals("my.apn", new String(name));
        ByteBuffer known = record(encoder.encodeRadioSettings(date, ApnType.INTERNET, NetworkMode.GSM_ONLY), 12, 27);
        assertEquals("10 1 0", known.get() + " " + known.get() + " " + known.get());

        byte[] bssid = {0, 0x11, 0x22, 0x33, 0x44, 0x55};
        WifiAccessPoint near = new WifiAccessPoint("cafe", bssid, -70);
        WifiAccessPoint home = new WifiAccessPoint("home", bssid, -40);
        // After state, count value and list size, each scanned point takes eight bytes, a signal
        // short and a six-byte BSSID. The connected point's entry follows the list and starts with
        // a byte that is 1 here and 0 with no connection. It takes 12 bytes either way, so 12 + 2
        // * 8 + 12 = 40, and 12 + 0 + 12 = 24 with neither.
        ByteBuffer wifi = record(encoder.encodeWifi(date, ConnectionState.CONNECTED, home, (short) 5,
                new WifiAccessPoint[] {near, near}), 40, 22);
        assertEquals("1 5 2 -70", wifi.get() + " " + wifi.get() + " " + wifi.get() + " " + wifi.getShort());
        byte[] read = new byte[6];
        wifi.get(read);
        assertArrayEquals(bssid, read);
        assertEquals("connected entry after the list", "1 -40", wifi.get(28) + " " + wifi.getShort(29));
        ByteBuffer none = record(encoder.encodeWifi(date, ConnectionState.DISABLED, null, (short) 0, null), 24, 22);
        assertEquals("3 0 0 0", none.get() + " " + none.get() + " " + none.get() + " " + none.get());

        // HTTP event holds the type code, byte count and time, the status as one byte (200 reads
        // back as -56, its low byte taken as signed), then a float. A success carries no message,
        // giving 9 + 1 + 4 + 4 + 1 + 4 = 23 bytes.
        ByteBuffer passed = record(encoder.encodeHttpEvent(date, TransferType.PING, true, 2048, 120, 200, 1.5f, "ignored"), 23, 29);
        assertEquals("3 2048 120 -56 1.5", passed.get() + " " + passed.getInt() + " " + passed.getInt() + " " + passed.get() + " "
                + passed.getFloat());
        // On failure the byte count is stored as 0. The message follows as a char count and
        // two-byte chars, with commas and colons turned into semicolons, so 23 + 2 + 5 * 2 = 35.
        ByteBuffer failed = record(encoder.encodeHttpEvent(date, TransferType.DOWNLOAD, false, 500, 80, 0, 0f, "a,b:c"), 35, 29);
        assertEquals("1 0 80 0 0.0 5", failed.get() + " " + failed.getInt() + " " + failed.getInt() + " " + failed.get() + " "
                + failed.getFloat() + " " + failed.getShort());
        char[] message = new char[5];
        failed.asCharBuffer().get(message);
        assertEquals("a;b;c", new String(message));

        // Debug text is a char count followed by two-byte chars, 9 + 2 + 2 * 2 = 15 bytes for
        // "hi".
        ByteBuffer debug = record(encoder.encodeDebug(date, "hi"), 15, 1);
        assertEquals("2 hi", debug.getShort() + " " + debug.getChar() + debug.getChar());
    }

    @Test
    public void httpEventWithoutCodeOrMessage() {
        // A null status writes 0 at offset 18, right after the type, count and time fields, and
        // keeps the 23-byte length.
        ByteBuffer noCode = record(encoder.encodeHttpEvent(date, TransferType.DOWNLOAD, true, 2048, 120, null, 1.5f, null), 23, 29);
        assertEquals("status byte 0", 0, noCode.get(18));
        // A failed event with a null message still writes the length short, 0 at offset 23, so the
        // record takes 25 bytes.
        ByteBuffer noMessage = record(encoder.encodeHttpEvent(date, TransferType.PING, false, 0, 80, 0, 0f, null), 25, 29);
        assertEquals("empty message", 0, noMessage.getShort(23));
    }
}
