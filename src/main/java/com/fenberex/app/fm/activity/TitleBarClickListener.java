/*
 * Forwards a tap on the title bar to GPSActivity.openSettings and holds no other state.
 */
package com.fenberex.app.fm.activity;

import android.view.View;

/**
 * 标题栏右侧详情按钮：打开设置界面
 */
class TitleBarClickListener implements View.OnClickListener {
	final GPSActivity activity;

	TitleBarClickListener(GPSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSettings();
	}
}
