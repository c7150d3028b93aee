/*
 * Dismisses the dialog, then closes the splash activity reached through the listener chain.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.DialogInterface;

/**
 * 必须更新的版本：点击退出关闭欢迎页
 */
class ForceUpdateExitListener implements DialogInterface.OnClickListener {
	final UpdateDialogListener dialogListener;

	ForceUpdateExitListener(UpdateDialogListener listener) {
		this.dialogListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Every link from dialogListener to splashActivity must be non-null.
		dialogListener.updateListener.updateTask.splashActivity.finish();
	}
}
