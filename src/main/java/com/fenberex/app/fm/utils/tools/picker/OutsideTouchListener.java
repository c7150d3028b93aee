/*
 * Touch interceptor that dismisses the rankings popup on ACTION_OUTSIDE and consumes that event;
 * other events pass through because it returns false.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
	final RankingsPopup popup;

	OutsideTouchListener(RankingsPopup popup) {
		this.popup = popup;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
