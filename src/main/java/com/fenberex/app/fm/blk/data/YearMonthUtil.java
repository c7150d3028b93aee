/*
 * Splits a "yyyy-MM" month string and steps back one month.
 */
package com.fenberex.app.fm.blk.data;

/**
 * 收益月份（"yyyy-MM"）的年、月和上一个月
 */
public class YearMonthUtil {

	public static String getYear(String date) {
		// Fixed offsets assume the yyyy-MM form: characters 0 to 3 are the year and 5 to 6 the
		// month.
		return date.substring(0, 4);
	}

	public static String getMonth(String date) {
		return date.substring(5, 7);
	}

	public static String getPreviousMonth(String date) {
		int year = Integer.parseInt(getYear(date));
		int month = Integer.parseInt(getMonth(date)) - 1;
		// Month 1 wraps to month 12 of the year before.
		if (month == 0) {
			month = 12;
			year--;
		}
		// Zero-padding keeps the yyyy-MM shape, so month 3 prints as 03.
		return String.format("%04d-%02d", year, month);
	}
}
