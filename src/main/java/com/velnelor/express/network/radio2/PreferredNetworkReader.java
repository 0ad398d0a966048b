/*
 * Reads the preferred APN name from the telephony carriers provider and the preferred network mode
 * from secure settings, then maps both to the app's enums. When data is unavailable it falls back
 * to UNKNOWN for the APN and to code 0 for the mode.
 */
package com.velnelor.express.network.radio2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.NetworkMode;

/**
 * Retrieves the network mode and APN preferences configured for the device.
 */
public final class PreferredNetworkReader
{
    private Context context;

    public PreferredNetworkReader(Context context)
    {
        this.context = context;
    }

    public final ApnType getPreferredApn()
    {
        String apn = null;

        try
        {
            Cursor apnCursor = this.context.getContentResolver().query(
                Uri.parse("content://telephony/carriers/preferapn"), null, null, null, null);
            if (apnCursor != null)
            {
                try
                {
                    // Only the first row is used. A missing name column or a read error leaves apn
                    // null, and the cursor is closed in every case.
                    if (apnCursor.moveToFirst())
                    {
                        int index = apnCursor.getColumnIndex("name");
                        apn = apnCursor.getString(index);
                    }
                }
                catch (Exception e)
                {
                }
                finally
                {
                    apnCursor.close();
                }
            }
        }
        catch (SecurityException e)
        {
            // A refused query maps to UNKNOWN.
            apn = ApnType.UNKNOWN.toString();
        }

        // No cursor, no row or no name counts as UNKNOWN, as a refused query does.
        if (apn == null)
        {
            apn = ApnType.UNKNOWN.toString();
        }

        ApnType apnEnum = ApnType.fromString(apn);

        // OTHER_APN gets the actual name attached through setCustomName.
        if (apnEnum == ApnType.OTHER_APN)
        {
            apnEnum.setCustomName(apn);
        }

        return apnEnum;
    }

    public final NetworkMode getPreferredNetworkMode()
    {
        byte modeValue = 0;
        try
        {
            // The setting is narrowed to a byte. Any failure, such as a missing setting, leaves 0.
            modeValue = (byte) Settings.Secure.getInt(this.context.getContentResolver(), "preferred_network_mode");
        }
        catch (Exception e)
        {
        }
        return NetworkMode.fromCode(modeValue);
    }
}
