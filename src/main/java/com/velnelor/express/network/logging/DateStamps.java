package com.velnelor.express.network.logging;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utilities for timestamp management.
 */
public final class DateStamps
{
    /**
     * Creates a timestamp to use in logs.
     */
    public static String formatTimestamp(Date time)
    {
        // Fixed-width fields make these stamps compare in time order as plain strings.
        return new SimpleDateFormat("yyyy.MM.dd-HH.mm.ss").format(time);
    }
}
