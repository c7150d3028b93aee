/*
 * Throttles clicks with one static timestamp shared by all callers: a call within 1000 ms of the
 * last accepted call reports fast and leaves the timestamp unchanged.
 */
package com.fenberex.app.fm.utils.apputil;

/**
 *<ul>
 * <li>防止过快的重复点击事件
 *</ul>
 *
 */
public class DoubleClickChecker {
	private static long lastClickTime;
	   
	/**判断是否是快速点击
	 */
	public static boolean isFastClick() {
	        long time = System.currentTimeMillis();   
	        long timeD = time - lastClickTime;   
	        // 在此修改允许点击的最小间隔时间
	        if (0 < timeD && timeD < 1000 ) {   
	            return true;   
	        }   
	        lastClickTime = time;   
	        return false;   
	}
}
