package com.fenberex.app.fm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.DCBaseActivity;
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

	/*
	 * 2秒后执行启动任务
	 */
	final void scheduleStart() {
		// The Handler binds to the calling thread's Looper, so scheduleStart must run on a thread
		// that has one, such as the UI thread.
		final Handler mHandler = new Handler();
		SplashStartTask task = new SplashStartTask(SplashActivity.this);
		// SplashStartTask runs on that thread after 2000 ms.
		mHandler.postDelayed(task, 2000);
	}

	// ============= Overrides ================
	@Override
	protected View createRootView() {
		View rootView = inflater.inflate(R.layout.activity_splash, null);
		return rootView;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The splash screen shows neither the title bar nor the bottom bar.
		titleBar.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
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
		SplashDelayTask task = new SplashDelayTask(SplashActivity.this);
		// A 1 ms delay runs SplashDelayTask on the Timer's own thread, not the UI thread.
		new Timer().schedule(task, delay);
	}
}
