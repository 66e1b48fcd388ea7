// Stand-in for the application server's Open SQL date/time helper: only normalizeSqlDateMillies,
// which cuts a point in time down to the start of its day, as an SQL DATE value holds it.
package com.sap.sql;

import java.util.Calendar;

public class DateTimeNormalizer {

	/**
	 * The milliseconds of 00:00:00.000 (default time zone) of the day that holds the given time.
	 */
	public static long normalizeSqlDateMillies(long millies) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millies);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}
}
