// Plain stand-in for the JPush push SDK (a push service, not rebuilt): it lets the app's calls run;
// nothing is pushed.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {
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
