/*
 * Formats log timestamps with the zone offset and replaces commas, colons and newlines in field
 * text with semicolons.
 */
package com.velnelor.express.network.util;

import com.velnelor.express.network.format.DateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class LogUtils {
	
	public static String formatTimestamp(Date date){
		DateFormatter formatter = new DateFormatter("yyyy-MM-dd HH:mm:ss.SSS"
                , TimeZone.getDefault());

		// The raw offset leaves out daylight saving; UTC+5:30 gives 550 and UTC-5 gives
		// "UTC+-500".
		TimeZone timezone = Calendar.getInstance().getTimeZone();

		// Offset in hundredths of an hour, e.g. 1000 for UTC+10
		return formatter.format(date) + String.format(" UTC+%d", timezone.getRawOffset() / 36000);
	}

    /**
     * Null is returned unchanged; "a,b:c" becomes "a;b;c".
     */
    public static String sanitizeField(String text){
        if(text != null) {
            text = text.replace(',', ';');
            text = text.replace(':', ';');
            text = text.replace('\n', ';');
        }

        return text;
    }		
}
