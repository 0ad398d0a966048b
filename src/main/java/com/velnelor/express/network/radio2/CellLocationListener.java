/*
 * Reacts to cell location changes by mapping the current network type to a RadioTechnology and
 * reading the cell ID and area code from a GSM or CDMA location. It then compares these with the
 * owning RadioTracker's fields. If anything differs, or the state is no coverage, power save or
 * unknown, it raises the tracker's change flags, stores the new values and asks the tracker to
 * report a signal record. Errors go to the tracker's logger as debug messages rather than being
 * thrown.
 */
package com.velnelor.express.network.radio2;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.velnelor.express.network.radio.RadioTechnology;

/**
 * Updates the cell radio status when notified by the system telephony manager.
 */
final class CellLocationListener extends PhoneStateListener
{
    /**
     * The radio tracker that owns this listener.
     */
    final RadioTracker tracker;

    /**
     * Creates a listener for the given tracker.
     */
    CellLocationListener(RadioTracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public final void onCellLocationChanged(CellLocation location)
    {
        super.onCellLocationChanged(location);

        try
        {
            // The raw type code is stored on the tracker before classification, even when no
            // report follows.
            int networkType = RadioTracker.telephonyManager.getNetworkType();

            boolean changed = false;
            String networkOperatorCode = RadioTracker.telephonyManager.getNetworkOperator();
            RadioTechnology radioTech = null;

            tracker.networkTypeCode = networkType;

            switch (networkType)
            {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                radioTech = RadioTechnology.RAT2G;
                break;

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                radioTech = RadioTechnology.RAT3G;
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                radioTech = RadioTechnology.RAT4G;
                break;

            // Unlisted codes are split by state. No IMSI means no SIM; an unknown type with a null
            // or empty operator means no coverage; anything else counts as power save.
            default:
                if (!tracker.hasSim())
                {
                    radioTech = RadioTechnology.NO_SIM;
                }
                else if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN &&
                    (networkOperatorCode == null || networkOperatorCode.equals("")))
                {
                    radioTech = RadioTechnology.NO_COVERAGE;
                }
                else
                {
                    radioTech = RadioTechnology.POWERSAVE;
                }

                break;
            }

            // Airplane mode overrides whatever classification came before.
            if (tracker.isAirplaneMode() == true)
            {
                radioTech = RadioTechnology.FLIGHT_MODE;
            }

            // A CDMA-style location gives its base station id as the cell and its network id as
            // the LAC.
            CdmaCellLocation cdmaLocation = location instanceof CdmaCellLocation ? (CdmaCellLocation) location : null;
            // Anything that is not a CDMA location is cast to GSM. A null location therefore fails
            // at the next line, and the catch reports it.
            GsmCellLocation gsmLocation = cdmaLocation == null ? (GsmCellLocation) location : null;

            int cellId = cdmaLocation != null ? cdmaLocation.getBaseStationId() : gsmLocation.getCid();

            if (radioTech == RadioTechnology.RAT3G)
            {
                // On 3G only the lower 16 bits are kept, unless those bits are all ones. For
                // example, 0x1A2B3C becomes 0x2B3C, while 0x12FFFF stays whole.
                if ((cellId & 0xffff) != 0xffff)
                {
                    cellId &= 0xffff;
                }
            }

            int lac = cdmaLocation != null ? cdmaLocation.getNetworkId() : gsmLocation.getLac();

            // No coverage, power save and unknown always count as changes, so those states keep
            // being reported.
            if (cellId != tracker.cellId || lac != tracker.locationAreaCode || tracker.radioTech != radioTech ||
                radioTech == RadioTechnology.NO_COVERAGE || radioTech == RadioTechnology.POWERSAVE ||
                radioTech == RadioTechnology.UNKNOWN)
            {
                changed = true;
            }

            // A cell ID or area code of -1 skips the update, and the tracker keeps its old values.
            if (cellId != -1 && lac != -1 && changed)
            {
                if (tracker.radioTech != radioTech)
                {
                    tracker.ratChanged = true;
                }

                // At most one of cellChanged and lacChanged is raised per update, and a cell
                // change takes precedence.
                if (cellId != tracker.cellId && cellId != -1)
                {
                    tracker.cellChanged = true;
                }
                else if (lac != tracker.locationAreaCode && lac != -1)
                {
                    tracker.lacChanged = true;
                }

                tracker.radioTech = radioTech;
                tracker.networkType = RadioTracker.telephonyManager.getNetworkType();
                tracker.cellId = cellId;
                tracker.locationAreaCode = lac;
                // Resetting the age to 0 marks the location as fresh.
                tracker.locationAge = 0;
                tracker.operatorName = RadioTracker.telephonyManager.getNetworkOperator();

                // Called directly, unlike signal updates, which go through the tracker's handler.
                tracker.reportSignal();
            }
        }
        catch (Exception e)
        {
            tracker.logger.logMessage("Exception thrown in RadioTracker::onCellLocationChanged: " + e.getMessage());
        }
    }
}
