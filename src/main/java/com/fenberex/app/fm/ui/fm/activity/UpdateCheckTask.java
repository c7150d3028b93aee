/*
 * Timer task that starts a forced Umeng update check for SplashActivity and registers
 * UmengUpdateResponseListener to decide where the splash screen goes next.
 */
package com.fenberex.app.fm.ui.fm.activity;

import com.umeng.update.UmengUpdateAgent;

import java.util.TimerTask;

class UpdateCheckTask extends TimerTask {
	final SplashActivity splashActivity;

	UpdateCheckTask(SplashActivity activity) {
		this.splashActivity = activity;
	}

	@Override
	public void run() {
		// Passing false lets the check run on any network, not only Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.forceUpdate(splashActivity);// 强制更新
		UmengUpdateAgent
				.setUpdateListener(new UmengUpdateResponseListener(this));
	}
}
