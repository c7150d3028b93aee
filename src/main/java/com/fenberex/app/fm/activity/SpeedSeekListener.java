/*
 * On confirm, reads the seek bar position as the speech speed, keeps it on the settings screen,
 * saves it through LoginConfig and shows it as a value out of 9; for example, progress 5 shows
 * "5/9".
 */
package com.fenberex.app.fm.activity;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.fenberex.app.fm.utils.tools.LoginConfig;

/**
 * 语速对话框的确定按钮：保存拖动条选中的语速并显示
 */
class SpeedSeekListener implements DialogInterface.OnClickListener {
	final SettingActivity activity;
	final SeekBar seekBar;

	SpeedSeekListener(SettingActivity activity, SeekBar seekBar) {
		this.activity = activity;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.speed = seekBar.getProgress();
		LoginConfig.setSpeechSpeed(activity.speed);
		activity.ttsSpeedTv.setText(activity.speed + "/9");
	}
}
