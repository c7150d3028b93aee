/*
 * Rounds a float half up through its decimal text: 2.675f at scale 2 gives 2.68.
 */
package com.welberix.app.dc.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 小数处理
 */
public class DecimalUtil {

	/**
	 * 四舍五入保留scale位小数
	 */
	public static BigDecimal round(float value, int scale) {
		return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP);
	}
}
