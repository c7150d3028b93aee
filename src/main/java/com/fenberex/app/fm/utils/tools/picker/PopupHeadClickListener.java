/*
 * Tapping the head area of the rankings popup closes the popup, and does nothing if it is already
 * hidden.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.view.View;

/**
 * 当点击时，所做事件
 */
class PopupHeadClickListener implements View.OnClickListener {
	final RankingsPopup popup;

	PopupHeadClickListener(RankingsPopup popup) {
		this.popup = popup;
	}

	public void onClick(View v) {
		if (popup.popupWindow.isShowing()) {
			popup.popupWindow.dismiss();
		}
	}
}
