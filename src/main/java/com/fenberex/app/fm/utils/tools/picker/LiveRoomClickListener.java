/*
 * Handles the live room entry: a logged-in user triggers ActionCallback.onEnterLiveRoom, and
 * anyone else gets a message that then opens LoginActivity.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.view.View;

import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

class LiveRoomClickListener implements View.OnClickListener {
	final MainPopupWindow mainPopup;
	final ActionCallback listener;

	LiveRoomClickListener(MainPopupWindow mainPopup, ActionCallback listener) {
		this.mainPopup = mainPopup;
		this.listener = listener;
	}

	public void onClick(View v) {
		if (LoginConfig.getInstance().isLoggedIn()) {
			listener.onEnterLiveRoom();
		}else{
			DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",
					LoginActivity.class);
		}
		// This runs on both branches, so the menu closes whether or not the user was logged in.
		mainPopup.dismiss();
	}
}
