/*
 * Dismisses and clears the detail fragment's popup on any touch of the popup content. It returns
 * false, so the touch is not reported as consumed.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.MotionEvent;
import android.view.View;

class RoadDetailTouchListener implements View.OnTouchListener {
	final RoadDetailFragment fragment;

	RoadDetailTouchListener(RoadDetailFragment roadDetailFragment) {
		this.fragment = roadDetailFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (fragment.popup != null && fragment.popup.isShowing()) {
			fragment.popup.dismiss();
			fragment.popup = null;
		}
		return false;
	}
}
