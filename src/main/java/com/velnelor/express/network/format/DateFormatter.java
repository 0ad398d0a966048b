package com.velnelor.express.network.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formats dates with a SimpleDateFormat pattern in a fixed time zone.
 */
public final class DateFormatter {
	private SimpleDateFormat dateFormat;
	
	public DateFormatter(String pattern, TimeZone timeZone) {
		this.dateFormat = new SimpleDateFormat(pattern);
		this.dateFormat.setTimeZone(timeZone);
	}
	
	public final String format(Date date) {
		return dateFormat.format(date);
	}
}
