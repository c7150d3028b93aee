/*
 * Handles the Umeng update check result for the SplashActivity reached through UpdateCheckTask,
 * deciding whether the splash screen moves on, waits or closes.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.util.Log;
import android.widget.Toast;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 友盟更新检测监听器
 * 
 */
class UmengUpdateResponseListener implements UmengUpdateListener {
	final UpdateCheckTask updateTask;
	
	UmengUpdateResponseListener(UpdateCheckTask task) {
		this.updateTask = task;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		String enforceFlag = "";
		switch (updateStatus) {
		case 0: // has update
			// When an update exists, this reads the online enforceUpdate flag and hands it to
			// UpdateDialogListener, which acts on the user's dialog choice. The splash screen does
			// not move on here.
			enforceFlag = OnlineConfigAgent.getInstance().getConfigParams(
					updateTask.splashActivity, "enforceUpdate");
			Log.i("123", "enforceUpdate--------------" + enforceFlag);
			UmengUpdateAgent.setDialogListener(new UpdateDialogListener(this, enforceFlag));
			break;
		case 1: // has no update
			updateTask.splashActivity.navigateToMain();
			break;
		case 2: // none wifi
			updateTask.splashActivity.navigateToMain();
			break;
		case 3: // time out
			updateTask.splashActivity.navigateToMain();
			break;
		default:
			// Any other status shows a network error toast and finishes the splash screen without
			// going to the main screen.
			Toast.makeText(updateTask.splashActivity, "网络连接不好，请稍后再试", Toast.LENGTH_SHORT).show();
			updateTask.splashActivity.finish();
			break;
		}
	}
}
