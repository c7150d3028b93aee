/*
 * Runs as a timer task that starts a forced Umeng update check with the Wi-Fi-only limit off, then
 * registers itself for the result. The result is stored on the settings screen. Status 1 shows the
 * latest-version notice, 0 does nothing here, and any other status shows a network toast.
 */
package com.fenberex.app.fm.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.TimerTask;

/**
 * 设置界面的检查更新：没有新版本时提示当前已是最新版本（有新版本时由友盟弹出更新对话框）
 */
class UpdateCheckTask extends TimerTask implements UmengUpdateListener {
	final SettingActivity settingActivity;

	UpdateCheckTask(SettingActivity activity) {
		this.settingActivity = activity;
	}

	@Override
	public void run() {
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.forceUpdate(settingActivity);
		UmengUpdateAgent.setUpdateListener(this);
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		settingActivity.updateResponse = updateInfo;
		if (updateStatus == 1) { // has no update
			settingActivity.showLatestVersion();
		} else if (updateStatus != 0) {
			settingActivity.showToast("网络连接不好，请稍后再试");
		}
	}
}
