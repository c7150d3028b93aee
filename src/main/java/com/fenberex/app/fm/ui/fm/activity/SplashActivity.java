/*
 * Splash screen that shows the app version, starts an update check as soon as initData runs, and
 * moves on after a pause. UpdateCheckTask runs on a lazily created Timer, and navigateToMain
 * schedules SplashStartTask 2000 ms later through a Handler. onDestroy cancels and drops the
 * Timer.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.util.AppUtils;
import com.umeng.update.UpdateResponse;

import java.util.Timer;

/**
 * 启动欢迎页面
 */
public class SplashActivity extends DCBaseActivity {
	// ---------------------Other_Params-------------------------
	UpdateResponse updateResponse;// 更新响应类
	String message;// 提示消息文本
	private long delay = 1L;
	private Timer mTimer;

	/*
	 * 2秒后执行启动任务
	 */
	final void scheduleStart() {
		// new Handler() binds to the looper of the calling thread, so scheduleStart must be called
		// from a thread that has one.
		final Handler mHandler = new Handler();
		SplashStartTask task = new SplashStartTask(SplashActivity.this);
		mHandler.postDelayed(task, 2000);
	}

	// ============= Overrides ================
	@Override
	protected View setView() {
		View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null);
		return rootView;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The splash screen shows no title bar.
		mTitleBar.setVisibility(View.GONE);
		TextView appVersion = (TextView) findViewById(R.id.splash_appVersion_tv);
		appVersion.setText("版本:" + AppUtils.getVersionName(SplashActivity.this.getApplication()));
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		startDelay();
	}

	public void startDelay() {
		UpdateCheckTask task = new UpdateCheckTask(SplashActivity.this);
		// A 1 ms delay runs UpdateCheckTask on the Timer's own thread, not the UI thread.
		if (mTimer == null) {
			mTimer = new Timer();
		}
		mTimer.schedule(task, delay);
	}

	@Override
	protected void onDestroy() {
		if (mTimer != null) {
			// Cancelling drops an update check that has not yet run.
			mTimer.cancel();
			mTimer = null;
		}
		super.onDestroy();
	}

	/**
	 * 更新检测结束后进入主界面
	 */
	public void navigateToMain() {
		scheduleStart();
	}
}
