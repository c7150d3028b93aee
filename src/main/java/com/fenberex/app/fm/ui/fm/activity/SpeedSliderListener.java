/*
 * Slider listener for the speech speed dialog that shows a label for the new position in
 * SetupOrderActivity's speedText and in the dialog message.
 */
package com.fenberex.app.fm.ui.fm.activity;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.rey.material.widget.Slider;

/**
 * 调整语音速度滑动事件
 * 
 */
class SpeedSliderListener implements Slider.OnPositionChangeListener {
	final SetupOrderActivity setupActivity;
	final MaterialDialogBuilder speedCallback;
	SpeedSliderListener(SetupOrderActivity activity,MaterialDialogBuilder dialogCallback) {
		this.setupActivity = activity;
		this.speedCallback = dialogCallback;
	}
	
	@Override
	public void onPositionChanged(Slider slider, boolean fromUser, float oldValue,
			float newValue, int oldPercent, int newPercent) {
		// defaultSpeed is updated on every change, including those not made by the user. Only
		// positions 0, 0.25, 0.5, 0.75 and 1 change the labels; for example, 0.75 shows 快, and any
		// other value keeps the previous label.
		setupActivity.defaultSpeed = newValue;
		if(setupActivity.defaultSpeed == 0.0f){
			setupActivity.speedText.setText("很慢");
			speedCallback.setMessage("很慢");
		}else if(setupActivity.defaultSpeed == 0.25){
			setupActivity.speedText.setText("慢");
			speedCallback.setMessage("慢");
		}else if(setupActivity.defaultSpeed == 0.5){
			setupActivity.speedText.setText("正常");
			speedCallback.setMessage("正常");
		}else if(setupActivity.defaultSpeed == 0.75){
			setupActivity.speedText.setText("快");
			speedCallback.setMessage("快");
		}else if(setupActivity.defaultSpeed == 1.0f){
			setupActivity.speedText.setText("很快");
			speedCallback.setMessage("很快");
		}
	}

}
