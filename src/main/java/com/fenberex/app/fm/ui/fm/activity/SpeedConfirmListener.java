/*
 * Confirm button of the speech speed dialog that saves the slider's position as the speech speed
 * and closes the dialog.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.rey.material.widget.Slider;

/**
 * 调整语音速度提交事件
 * 
 */
class SpeedConfirmListener implements View.OnClickListener {
	final SetupOrderActivity setupActivity;
	final com.rey.material.widget.Slider slider;
	final MaterialDialogBuilder callback;

	SpeedConfirmListener(SetupOrderActivity activity, Slider slider,
			MaterialDialogBuilder dialogCallback) {
		this.setupActivity = activity;
		this.slider = slider;
		this.callback = dialogCallback;
	}

	@Override
	public void onClick(View v) {
		setupActivity.defaultSpeed = slider.getPosition();
		// Positions 0, 0.25, 0.5, 0.75 and 1 map to speeds 1, 3, 5, 7 and 9; for example, 0.5
		// gives 5. Any other position leaves the stored speed unchanged, though defaultSpeed still
		// takes the new value.
		if (setupActivity.defaultSpeed == 0.0f) {
			LoginConfig.setSpeechSpeed(1);
		} else if (setupActivity.defaultSpeed == 0.25) {
			LoginConfig.setSpeechSpeed(3);
		} else if (setupActivity.defaultSpeed == 0.5) {
			LoginConfig.setSpeechSpeed(5);
		} else if (setupActivity.defaultSpeed == 0.75) {
			LoginConfig.setSpeechSpeed(7);
		} else if (setupActivity.defaultSpeed == 1.0f) {
			LoginConfig.setSpeechSpeed(9);
		}
		// The slider is set to the value just read, without animation.
		slider.setPosition(setupActivity.defaultSpeed, false);
		callback.dismiss();
	}
	
}
