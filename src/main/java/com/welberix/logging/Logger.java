package com.welberix.logging;

import android.util.Log;

/**
 * Writes to logcat under one tag, only while the log flag is set.
 */
public class Logger {

	private final String tag;

	private boolean logFlag = false;

	public Logger(String tag) {
		this.tag = tag;
	}

	public void setLogFlag(boolean logFlag) {
		this.logFlag = logFlag;
	}

	public void i(String msg) {
		if (logFlag) {
			Log.i(tag, msg);
		}
	}

	public void e(String msg) {
		if (logFlag) {
			Log.e(tag, msg);
		}
	}
}
