/*
 * Logout button in SetupOrderActivity's confirmation dialog; it ends the session and leads back to
 * the login screen.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class LogoutClickListener implements View.OnClickListener {
	final SetupOrderActivity setupActivity;
	final MaterialDialogBuilder callback;

	LogoutClickListener(SetupOrderActivity activity,
			MaterialDialogBuilder dialogCallback) {
		this.setupActivity = activity;
		this.callback = dialogCallback;
	}

	@Override
	public void onClick(View v) {
		// The cache manager logout and the clearing of stored user info run only when a user is
		// logged in and user info is present. The steps after this block always run.
		if (LoginConfig.getInstance().isLoggedIn()
				&& !StringUtils.isEmpty(UserInfoUtil.getUserInfo())) {
			setupActivity.cacheManager.logout();
			UserInfoUtil.setUserInfo(null);
		}
		callback.dismiss();
		// In order, the dialog closes, the login state is cleared, the activities tracked by
		// ExitActivity are finished, and then LoginActivity is started from setupActivity.
		LoginConfig.getInstance().logout();
		ExitActivity.getInstance().finishAll();
		UiUtils.startActivity(setupActivity, LoginActivity.class);
	}
	
}
