/*
 * Handler that turns message codes into dialog work on the activity. Code 0 toasts the bundle's
 * Msg string, 1 shows the progress dialog with mProgressMessage, 2 removes it, and 5 removes only
 * dialog 3. Other codes are ignored.
 */
package com.fenberex.app.fm.base.view;

import android.os.Handler;
import android.os.Message;

class DialogMessageHandler extends Handler {
	final DCActivity activity;

	DialogMessageHandler(DCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(msg.getData().getString("Msg"));
			break;
		case 1:
			activity.showProgressDialog(activity.mProgressMessage);
			break;
		case 2:
			activity.removeProgressDialog();
			break;
		// cases 3 and 4 fall through, removing every dialog from their id upwards
		case 3:
			activity.removeDialog(1);
		case 4:
			activity.removeDialog(2);
		case 5:
			activity.removeDialog(3);
			break;
		default:
			break;
		}
	}
}
