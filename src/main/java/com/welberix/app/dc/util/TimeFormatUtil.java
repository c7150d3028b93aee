/*
 * Formats epoch milliseconds with a new SimpleDateFormat in the default locale and time zone.
 */
package com.welberix.app.dc.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimeFormatUtil {

	/**
	 * 把毫秒时间按格式（如"HH:mm:ss"）转成文字
	 */
	public static String format(long time, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}
}
