// Plain stand-in for the Baidu map SDK's start-up call (a map engine, not rebuilt).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
