/*
 * Lazily created singleton wrapper over android.util.Log: debug writes under the app's package
 * name as the tag, info writes under a fixed tag, and both write only while enabled is true.
 */
package com.fenberex.app.fm.utils.apputil;

import android.util.Log;

import com.fenberex.app.fm.application.ApplicationController;

/**
 *<ul>
 * <li>日志器，对android的{@link Log}类的封装
 *</ul>
 *
 */
public class Logger {
	private static Logger instance = null;
	private boolean enabled = true;
	
	/**
	 * This initializer runs on the first getInstance call, so the application instance must exist
	 * by then.
	 */
	private String packageTag =  ApplicationController.getInstance().getPackageName();
	private String infoTag = "123";

	public static Logger getInstance() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}

	public void debug(String text) {
		if (enabled) {
			Log.d(packageTag, text);
		}
	}

	public void info(String text) {
		if (enabled) {
			Log.i(infoTag, text);
		}

	}
}
