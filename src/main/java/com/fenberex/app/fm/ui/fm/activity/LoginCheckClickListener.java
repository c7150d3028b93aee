/*
 * Click handler on MainActivity that opens LoginActivity from the current foreground activity when
 * no user is logged in. When a user is logged in, the click does nothing.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;

/**
 * 登陆检测点击事件
 * 
 */
class LoginCheckClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	LoginCheckClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override public void onClick(View v) {
		if (!LoginConfig.getInstance().isLoggedIn()) {
			UiUtils.startActivity(UiUtils.getCurrentActivity(), LoginActivity.class);
		}
	}
}
