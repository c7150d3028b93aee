/*
 * Delegates to ActivityChecker.isEmpty, without the extra zero check that StringUtils.isEmpty
 * adds.
 */
package com.fenberex.app.fm.utils.tools;

import library.util.ActivityChecker;

/**
 * 空值判断
 */
public class IsNullUtils {

	/**
	 * null、空字符串、空集合、空数组都算空
	 */
	public static boolean isNull(Object obj) {
		return ActivityChecker.isEmpty(obj);
	}
}
