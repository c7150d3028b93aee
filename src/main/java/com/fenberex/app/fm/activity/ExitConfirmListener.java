/*
 * Handles the confirm button of the exit dialog: it closes the settings screen and, when a
 * GPSActivity instance is registered, also asks that screen to finish.
 */
package com.fenberex.app.fm.activity;

import android.content.DialogInterface;

/**
 * 确定退出：关闭设置界面和导航界面
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final SettingActivity activity;

	ExitConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		if (GPSActivity.getInstance() != null) {
			GPSActivity.getInstance().finishActivity();
		}
	}
}
