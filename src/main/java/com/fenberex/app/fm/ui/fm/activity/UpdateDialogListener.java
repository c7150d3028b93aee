/*
 * Dialog button listener that UmengUpdateResponseListener creates with the online enforceUpdate
 * flag.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.app.AlertDialog;

import com.umeng.update.UmengDialogButtonListener;

class UpdateDialogListener implements UmengDialogButtonListener {
	final UmengUpdateResponseListener updateListener;
	final String enforceFlag;

	UpdateDialogListener(UmengUpdateResponseListener listener, String flag) {
		this.updateListener = listener;
		this.enforceFlag = flag;
	}

	@Override
	public void onClick(int status) {
		switch (status) {
		// Only status 6 is acted on. Flag "1" shows a dialog saying this version must be updated
		// before use, with an exit button wired to ForceUpdateExitListener. Flag "2" moves on to
		// the main screen. Any other flag or status does nothing.
		case 6:
			if ("1".equals(enforceFlag)) {
				new AlertDialog.Builder(updateListener.updateTask.splashActivity)
						.setTitle("升级信息").setMessage("此版本必须更新后才能使用，谢谢")
						.setPositiveButton("退出", new ForceUpdateExitListener(this)).create().show();
			} else if ("2".equals(enforceFlag)) {
				updateListener.updateTask.splashActivity.navigateToMain();
			}
			break;
		}
	}
}
