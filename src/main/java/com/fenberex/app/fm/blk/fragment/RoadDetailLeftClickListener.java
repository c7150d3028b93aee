/*
 * Shows a forward-column segment's text in the detail fragment's popup. Any popup already showing
 * is dismissed and dropped first. showPopup then builds a new one, which opens at the left or
 * right edge with the matching animation depending on rightSide, with a y offset of 50.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.Gravity;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;

class RoadDetailLeftClickListener implements View.OnClickListener {
	final RoadDetailFragment fragment;
	final RoadTrafficInfo info;

	RoadDetailLeftClickListener(RoadDetailFragment roadDetailFragment, RoadTrafficInfo info) {
		this.fragment = roadDetailFragment;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		if (fragment.popup != null && fragment.popup.isShowing()) {
			fragment.popup.dismiss();
			fragment.popup = null;
		}
		fragment.showPopup(info.getText());
		if (fragment.rightSide) {
			fragment.popup.setAnimationStyle(R.style.AnimationRightshowPopupWindow);
			fragment.popup.showAtLocation(v, Gravity.LEFT, 0, 50);
		} else {
			fragment.popup.setAnimationStyle(R.style.AnimationshowPopupWindow);
			fragment.popup.showAtLocation(v, Gravity.RIGHT, 0, 50);
		}
	}
}
