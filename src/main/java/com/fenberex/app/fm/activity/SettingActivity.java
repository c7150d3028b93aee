/*
 * Settings screen for speech speed, update checks, exit and the about page, reached through public
 * methods that take a View. initData reads the speech speed from LoginConfig and shows it as a
 * value out of 9. showSpeedDialog hands SpeedSeekListener a seek bar preset to that value.
 * checkUpdate schedules UpdateCheckTask after delay, and showLatestVersion reports that no newer
 * version exists.
 */
package com.fenberex.app.fm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.ui.fm.activity.AboutActivity;
import com.fenberex.app.fm.util.AppUtils;
import com.fenberex.app.fm.util.tts.hc.HCTTS;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.umeng.update.UpdateResponse;

/**
 * 更多:TAB项 主要用于设置界面
 */
public class SettingActivity extends DCBaseActivity {

	// ---------------------View_Params--------------------------
	private TextView currentVersionTv;// 当前版本
	// ---------------------Other_Params-------------------------
	int speed;// 当前语速
	HCTTS ttsEngine;
	private final String speedTitle = "设置语速";
	UpdateResponse updateResponse;// 更新响应类
	String message;
	TextView ttsSpeedTv;
	/**
	 * Passed to scheduleOnce as the wait before UpdateCheckTask runs.
	 */
	private long delay = 1;

	/**
	 * 显示语速定制对话框
	 * 
	 * @param title
	 * @param checkedItem
	 */
	private void showSpeedDialog(String title, int checkedItem) {
		View view = getLayoutInflater().inflate(R.layout.seekbar_dialog, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekDialog_seekBar);
		// The bar runs from 0 to 9, matching the /9 shown in ttsSpeedTv, and starts at the current
		// speed.
		seekBar.setMax(9);// 设置最大值
		seekBar.setProgress(checkedItem);
		TextView titleTv = (TextView) view.findViewById(R.id.seekDialog_title);
		// 标题
		titleTv.setText(title);
		// SpeedSeekListener is given this activity and the bar, so it can read the chosen value.
		showViewDialog(title, view, new SpeedSeekListener(SettingActivity.this, seekBar));
	}

	// ---------------------Initialize--------------------------
	@Override
	protected View setView() {
		// ---set_rootView---
		View rootView = getLayoutInflater().inflate(R.layout.activity_setting, null);
		return rootView;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// ---titleBar---
		mTitleBar.setLogo(R.drawable.titlebar_back_selector);
		mTitleBar.setTitleText("更多");
		mTitleBar.setTitleTextBold(true);
		mTitleBar.setTitleTextColor(getResources().getColor(R.color.black));
		mTitleBar.setBackgroundColor(getResources().getColor(R.color.app_bg)); // 黑字的浅色标题栏
		mTitleBar.setTitleTextSize(18);
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
		ttsSpeedTv = (TextView) findViewById(R.id.setting_ttsSpeedTV);
		currentVersionTv = (TextView) findViewById(R.id.setting_currentVersionTv);
	}

	// ---------------------Listeners---------------------------
	@Override
	protected void initListener() {

	}

	// ---------------------Methods-----&&-----HttpCallbacks----
	@Override
	protected void initData() {
		ttsEngine = new HCTTS(SettingActivity.this);
		// The speed is read once here, and the dialog starts from this cached value.
		speed = LoginConfig.getSpeechSpeed();
		ttsSpeedTv.setText(speed + "/9");
		currentVersionTv.setText("当前版本:" + AppUtils.getVersionName(SettingActivity.this));
	}

	/**
	 * 检查更新
	 * 
	 * @param v
	 *            检查更新
	 */
	public void checkUpdate(View v) {
		UpdateCheckTask task = new UpdateCheckTask(SettingActivity.this);
		// Every click creates a new Timer with its own thread, which is cancelled once the check has run.
		scheduleOnce(task, delay);
	}

	/**
	 * 检查更新返回结果为无
	 */
	public void showLatestVersion() {
		String noUpdate = "当前已是最新版本";
		showToast(noUpdate);
	}

	/**
	 * 退出确认
	 */
	public void requireFinish(View v) {
		String choiceConfirm = "确定退出";
		// The title is passed as null, and ExitConfirmListener is given this activity to act on
		// the confirmation.
		showConfirmDialog(null, choiceConfirm, new ExitConfirmListener(SettingActivity.this));
	}

	/**
	 * 进入关于
	 */
	public void settingAbout(View v) {
		Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
		startActivity(intent);
	}

	/**
	 * TTS设置语音参数
	 * 
	 * @param v
	 */
	public void settingSpeed(View v) {
		// Opens the dialog preset to the speed read in initData.
		showSpeedDialog(speedTitle, Integer.valueOf(speed));
	}

}
