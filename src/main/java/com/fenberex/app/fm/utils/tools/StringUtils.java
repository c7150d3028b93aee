/*
 * Checks for empty values and for ids and sizes that are not positive numbers.
 */
package com.fenberex.app.fm.utils.tools;

import library.util.ActivityChecker;

/**
 * 字符串及参数检查工具
 */
public class StringUtils {

	/**
	 * null、空字符串、空集合、空数组都算空；整数0（未存的城市code、页码）也算空
	 */
	public static boolean isEmpty(Object obj) {
		// Only a boxed Integer 0 counts here; a Long 0 or the string "0" does not.
		return ActivityChecker.isEmpty(obj) || Integer.valueOf(0).equals(obj);
	}

	/**
	 * 分页大小、页码等必须为正数
	 */
	public static boolean isInvalid(int value) {
		// Both zero and negative values are invalid.
		return value <= 0;
	}

	/**
	 * 编号必须为正数
	 */
	public static boolean isInvalidId(int id) {
		return isInvalid(id);
	}
}
