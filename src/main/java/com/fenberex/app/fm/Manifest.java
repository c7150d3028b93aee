/*
 * Holds the app's custom push message permission name as a string constant.
 */
package com.fenberex.app.fm;

/**     
 * 文件名：Manifest.java   
 *     
 */
public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.fenberex.app.fm.permission.JPUSH_MESSAGE";
	}
}
