/*
 * Formats a duration given in seconds.
 */
package com.fenberex.app.fm.utils.tools;

/**
 * 时长格式化：秒数显示为“X小时Y分”
 */
public class DurationFormatter {

	public static String formatDuration(int seconds) {
		// Leftover seconds are dropped: 3725 gives 62 minutes, which is "1小时2分".
		int minutes = seconds / 60;
		if (minutes < 60) {
			return minutes + "分";
		}
		return minutes / 60 + "小时" + minutes % 60 + "分";
	}
}
