// Plain stand-in for the JPush push SDK (a push service, not rebuilt): it lets the app's calls run;
// nothing is pushed.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {
	/** The SDK's broadcast of a custom message, with the message and its extras as extras. */
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	public static void init(Context context) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	/** Answers the callback with code 0 (success), as the push service does. */
	public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
		if (callback != null) {
			callback.gotResult(0, newAlias, Collections.<String>emptySet());
		}
	}
}
