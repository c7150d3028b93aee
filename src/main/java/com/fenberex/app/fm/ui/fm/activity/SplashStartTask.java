/*
 * A Runnable that starts MainActivity from the given SplashActivity and then finishes the splash,
 * so Back does not return to it.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Intent;

/**
 * 启动主界面并关闭欢迎页
 */
class SplashStartTask implements Runnable {
	final SplashActivity splashActivity;

	SplashStartTask(SplashActivity activity) {
		this.splashActivity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(splashActivity, MainActivity.class);
		splashActivity.startActivity(intent);
		splashActivity.finish();
	}
}
