// Plain stand-in for the ShareSDK share service (not rebuilt): there is no account or platform
// list to set up, so starting it does nothing; OnekeyShare hands the share to Android's own sheet.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
	}
}
