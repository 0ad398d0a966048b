/*
 * Holds the latest radio state for the device and turns it into signal records. Two telephony
 * listeners feed it. The signal listener stores a SignalStrength and calls updateSignal, which
 * extracts GSM and LTE values, partly by reflection. updateSignal posts a report through the
 * handler on the first reading or when the value moved by more than 5. The cell listener writes
 * technology, cell and area code straight into these fields and then calls reportSignal.
 * reportSignal formats the stored values and sends one record to the DartLogger.
 */
package com.velnelor.express.network.radio2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.logging.DartLogger;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

/**
 * Keeps track of the latest values obtained for radio parameters like signal strength or cell information.
 */
public final class RadioTracker
{
    /**
     * Location/network provider.
     */
    protected static TelephonyManager telephonyManager;

    /**
     * Current signal value we will be reporting later.
     */
    protected SignalStrength signalStrength;

    /**
     * Cell ID.
     */
    protected int cellId;

    /**
     * Location area code.
     */
    protected int locationAreaCode;

    /**
     * Numeric code of the current mobile operator.
     */
    protected String operatorName;

    /**
     * Whether a signal report has been made.
     */
    private boolean reported;

    // Event flags
    boolean ratChanged;

    /**
     * Raised by the cell listener when an update carries a new cell ID.
     */
    boolean cellChanged;

    /**
     * Raised instead when only the area code changed.
     */
    boolean lacChanged;

    /**
     * Current age of the reported location.
     */
    protected int locationAge;

    /**
     * Code type used to identify the radio technology.
     */
    protected int networkTypeCode;

    /**
     * Detected type of network.
     */
    protected int networkType;

    /**
     * The most recently reported radio technology.
     */
    protected RadioTechnology radioTech;

    /**
     * LTE SNR as text: the raw value divided by 10 with up to two decimals, so 125 gives 12.5, or
     * -1 when the raw value is 1000 or more.
     */
    protected String snr;

    /**
     * LTE RSRP made negative; it falls back to gsmDbm when the raw value is 1000 or more.
     */
    protected int rsrp;

    /**
     * LTE RSRQ made negative, or -1 when the raw value is 1000 or more. Every report also sends it
     * as the signal level.
     */
    protected int rsrq;

    /**
     * Whether the last reported telephony signal strengths contain LTE signal details (RSRQ/RSRP/SNR).
     */
    protected boolean hasLteSignal;

    /**
     * Latest GSM dBm reading. -1 marks unknown (ASU 99) and is also the start value.
     */
    protected int gsmDbm;

    /**
     * Hidden signal bar value read by reflection; null until found.
     */
    protected Integer gsmSignalBar;

    /**
     * Hidden Ec/No value read by reflection and forced negative when positive; null until found.
     */
    protected Integer gsmEcno;

    /**
     * Numeric operator code last parsed in reportSignal.
     */
    protected int operatorCode;

    /**
     * rscp, ecNo and signalBarsValue are the snapshot taken when updateSignal decides to report.
     * reportSignal reads these, not the live gsm fields.
     */
    private int rscp;

    private Integer ecNo;

    private Integer signalBarsValue;

    private Context context;

    /**
     * Created with the constructing thread's looper, so posted reports run on that thread.
     */
    private Handler handler = new Handler();

    private PhoneStateListener signalListener;

    private PhoneStateListener cellListener;

    /**
     * Makes the first update always report.
     */
    private boolean firstReading = true;

    /**
     * Shared with the cell listener, which logs its errors through it.
     */
    DartLogger logger;

    /**
     * The task that will report signal changes.
     */
    private Runnable reportTask = new RefreshTask(this);

    /**
     * RSRP at the last report, used to detect changes on 4G.
     */
    protected int previousRsrp;

    /**
     * Starts with unknown cell values (-1) and an initial technology. That is flight mode if
     * airplane mode is on, otherwise no SIM when the logger has no IMSI, otherwise no coverage
     * until the first cell update. It also sets the static manager that the cell listener reads.
     */
    public RadioTracker(Context context, DartLogger logger)
    {
        this.context = context;
        this.logger = logger;
        this.operatorName = null;
        this.reported = false;
        this.locationAge = -1;
        this.locationAreaCode = -1;
        this.cellId = -1;
        this.gsmDbm = -1;
        this.gsmSignalBar = null;
        this.gsmEcno = null;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (this.isAirplaneMode() == true)
        {
            this.radioTech = RadioTechnology.FLIGHT_MODE;
        }
        else if (this.hasSim() == false)
        {
            this.radioTech = RadioTechnology.NO_SIM;
        }
        else
        {
            this.radioTech = RadioTechnology.NO_COVERAGE;
        }
    }

    /**
     * Each listener is created once and unregistered with LISTEN_NONE before registering again, so
     * repeated calls keep a single registration per listener.
     */
    public final void startListening()
    {
        if (this.signalListener == null)
        {
            this.signalListener = new SignalStrengthListener(this);
        }

        telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
        telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        if (this.cellListener == null)
        {
            this.cellListener = new CellLocationListener(this);
        }

        telephonyManager.listen(this.cellListener, PhoneStateListener.LISTEN_NONE);
        telephonyManager.listen(this.cellListener, PhoneStateListener.LISTEN_CELL_LOCATION);
    }

    /**
     * Drops both listeners so the next startListening creates new ones.
     */
    public final void stopListening()
    {
        telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
        telephonyManager.listen(this.cellListener, PhoneStateListener.LISTEN_NONE);

        this.signalListener = null;
        this.cellListener = null;
    }

    public final boolean isReported()
    {
        return this.reported;
    }

    public final boolean isNoCoverage()
    {
        return this.radioTech == RadioTechnology.NO_COVERAGE;
    }

    /**
     * Returns true unless the current operator code appears in the semicolon-separated list. With
     * operatorName "12345", the list "11111;12345" gives false. A null list or an operator not yet
     * known gives true.
     */
    public final boolean isOperatorUnlisted(String listedOperators)
    {
        boolean isValid = true;

        if (listedOperators != null && this.operatorName != null)
        {
            String[] operatorTableList = listedOperators.split(";");

            for (String operator : operatorTableList)
            {
                if (this.operatorName.equals(operator))
                {
                    isValid = false;
                    break;
                }
            }
        }

        return isValid;
    }

    /**
     * On 4G it reports only after LTE fields were seen and RSRP is not -1. The SNR text becomes
     * ecio without its fraction, so "12.5" gives 12; no SNR yet leaves 0.
     */
    public final void reportSignal()
    {
        // Outside 4G the stored RSCP snapshot is the strength.
        int signalStrength = this.rscp;
        int signalBars;

        if (this.signalBarsValue != null)
        {
            signalBars = this.signalBarsValue;
        }
        else
        {
            // -1 when no signal bar value was found.
            signalBars = -1;
        }

        int ecio = 0;

        String message = null;

        // On 4G with no LTE fields seen yet, message stays null and nothing is logged.
        if (this.radioTech == RadioTechnology.RAT4G)
        {
            if (this.hasLteSignal)
            {
                message = "Rsrp:" + this.rsrp + ",Rsrq:" + this.rsrq + ",Rssnr:" + this.snr;
                signalStrength = this.rsrp;

                if (signalStrength == -1)
                {
                    return;
                }

                try
                {
                    // Read back with the format that wrote it, so the decimal separator matches.
                    ecio = new DecimalFormat("###.##").parse(this.snr).intValue();
                }
                catch (Exception e)
                {
                }
            }
        }
        else
        {
            // Non-4G reports carry the Ec/No snapshot as ecio, or 0 when none was read.
            message = "Rscp:" + this.rscp + ",Bars:" + this.signalBarsValue;
            if (this.ecNo != null)
            {
                ecio = this.ecNo;
            }
        }

        if (message != null)
        {
            try
            {
                // A null or non-numeric operator keeps the previous operatorCode.
                this.operatorCode = Integer.parseInt(this.operatorName);
            }
            catch (NumberFormatException e)
            {
            }

            // The network type is narrowed to a byte for CellInfo, and the value after ecio is
            // fixed at -1.
            this.logger.logSignal(this.radioTech, this.operatorCode, this.cellId, this.locationAreaCode,
                signalStrength, signalBars, this.rsrq, ecio, -1,
                CellInfo.fromCode((byte) this.networkType));

            this.reported = true;
        }
    }

    /**
     * Reads the stored SignalStrength into the gsm and LTE fields and decides whether the change
     * is worth reporting. If it is, it snapshots the values and posts reportSignal to the handler.
     * Nothing happens until a SignalStrength has arrived.
     */
    public final void updateSignal(boolean linkTestInProgress)
    {
        final int unknownSignalBars = -1;
        final int dbmMidPoint = -113;

        if (this.signalStrength != null)
        {
            if (this.signalStrength.isGsm() && this.radioTech != RadioTechnology.RAT4G)
            {
                int asu = this.signalStrength.getGsmSignalStrength();

                int gsm;

                if (asu != 99)
                {
                    // ASU maps linearly to dBm as -113 + 2*asu, so ASU 10 gives -93. ASU 99 means
                    // unknown and stores -1.
                    gsm = dbmMidPoint + (2 * asu);
                }
                else
                {
                    gsm = unknownSignalBars;
                }

                this.gsmDbm = gsm;
            }

            // Hidden SignalStrength fields and methods are read by reflection.
            try
            {
                // Every declared field is scanned and matched by name. Fields that are absent
                // leave the old values, and a failed parse ends the scan through the catch.
                Field[] fields = SignalStrength.class.getDeclaredFields();
                for (Field field : fields)
                {
                    field.setAccessible(true);
                    if (field.getName().equals("mGsmSignalBar"))
                    {
                        this.gsmSignalBar = Integer.parseInt(field.get(this.signalStrength).toString());
                    }

                    if (field.getName().equals("mGsmEcno"))
                    {
                        this.gsmEcno = Integer.parseInt(field.get(this.signalStrength).toString());
                        if (this.gsmEcno > 0)
                        {
                            this.gsmEcno = -this.gsmEcno;
                        }
                    }

                    // On 2G, 3G or 4G the hidden getGsmDbm result replaces the ASU-based value; if
                    // the call fails, the previous value is kept.
                    if (this.radioTech == RadioTechnology.RAT2G || this.radioTech == RadioTechnology.RAT3G
                        || this.radioTech == RadioTechnology.RAT4G)
                    {
                        try
                        {
                            this.gsmDbm = (Integer) SignalStrength.class.getDeclaredMethod("getGsmDbm")
                                .invoke(this.signalStrength, (Object[]) null);
                        }
                        catch (Exception e)
                        {
                        }
                    }

                    if (this.radioTech == RadioTechnology.RAT4G)
                    {
                        if (field.getName().equals("mLteRsrp"))
                        {
                            int value = Integer.parseInt(field.get(this.signalStrength).toString());
                            // Values of 1000 or more are treated as unavailable, and positive
                            // values are negated, so 95 becomes -95.
                            if (value < 1000)
                            {
                                this.rsrp = value;
                                if (this.rsrp > 0)
                                {
                                    this.rsrp = -this.rsrp;
                                }
                            }
                            else
                            {
                                this.rsrp = this.gsmDbm;
                            }
                            // Seeing the RSRP field is what enables 4G reports in reportSignal.
                            this.hasLteSignal = true;
                        }
                        else if (field.getName().equals("mLteRsrq"))
                        {
                            int value = Integer.parseInt(field.get(this.signalStrength).toString());
                            if (value < 1000)
                            {
                                this.rsrq = value;
                                if (this.rsrq > 0)
                                {
                                    this.rsrq = -this.rsrq;
                                }
                            }
                            else
                            {
                                this.rsrq = unknownSignalBars;
                            }
                        }
                        else if (field.getName().equals("mLteRssnr"))
                        {
                            int value = Integer.parseInt(field.get(this.signalStrength).toString());
                            if (value < 1000)
                            {
                                // Only a positive raw SNR updates the text; zero or negative raw
                                // values keep the previous text.
                                if (value > 0)
                                {
                                    double snrValue = value / 10.0;
                                    DecimalFormat twoDecimalSnr = new DecimalFormat("###.##");
                                    this.snr = twoDecimalSnr.format(snrValue);
                                }
                            }
                            else
                            {
                                this.snr = "-1";
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Log.i("RADIOTRACKER", "Error getting signal bars by reflection", e);
            }

            // Reports on the first reading. After that, on 4G it reports when RSRP moved more than
            // 5 from the last reported RSRP; otherwise it reports when GSM dBm moved more than 5
            // from the last reported RSCP. For example, -90 after -97 is a move of 7 and reports.
            boolean needsReporting = this.firstReading;

            this.firstReading = false;

            if (this.radioTech == RadioTechnology.RAT4G)
            {
                if (Math.abs(this.previousRsrp - this.rsrp) > 5)
                {
                    needsReporting = true;
                }
            }
            else if (Math.abs(this.rscp - this.gsmDbm) > 5)
            {
                needsReporting = true;
            }

            // Also reports while RSRP is still 0 and GSM dBm is unknown.
            if (this.rsrp == 0 && this.gsmDbm == -1)
            {
                needsReporting = true;
            }

            if (needsReporting)
            {
                // The snapshot is taken only when reporting, so small changes never reach the
                // logger and the next comparison starts from the reported value.
                this.signalBarsValue = this.gsmSignalBar;
                this.ecNo = this.gsmEcno;
                this.rscp = this.gsmDbm;
                this.previousRsrp = this.rsrp;
                // Posted rather than called, so the report runs on the handler's thread.
                this.handler.post(this.reportTask);
            }
        }
    }

    /**
     * True if airplane mode is on.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public final boolean isAirplaneMode()
    {
        // Reads the global airplane flag from Settings.System and treats a missing value as off.
        return Settings.System.getInt(this.context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    public final String getSubscriberId()
    {
        return this.logger.getImsi();
    }

    public final RadioTechnology getRadioTech()
    {
        return this.radioTech;
    }

    public final int getCellId()
    {
        return this.cellId;
    }

    public final int getLac()
    {
        return this.locationAreaCode;
    }

    public final CellInfo getNetworkType()
    {
        return CellInfo.fromCode((byte) this.networkType);
    }

    /**
     * The first three digits of the operator code; 0 until a cell report has stored one.
     */
    public final int getMcc()
    {
        try
        {
            // For example, "12345" gives 123; a null or too-short code ends in the catch.
            return Integer.parseInt(this.operatorName.substring(0, 3));
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * The digits after the MCC in the operator code; 0 until a cell report has stored one.
     */
    public final int getMnc()
    {
        try
        {
            // For example, "12345" gives 45.
            return Integer.parseInt(this.operatorName.substring(3));
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * A SIM counts as present when the logger holds a non-empty IMSI, as read when the logger was
     * created or at its last buildPayload.
     */
    final boolean hasSim()
    {
        return this.logger.getImsi() != null && !this.logger.getImsi().equals("");
    }
}
