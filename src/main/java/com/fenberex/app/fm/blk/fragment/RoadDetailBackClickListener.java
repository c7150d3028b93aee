/*
 * Click listener for the detail screen's back button; it only calls goBack on the
 * RoadDetailFragment it was built with.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

class RoadDetailBackClickListener implements View.OnClickListener {
	final RoadDetailFragment fragment;

	RoadDetailBackClickListener(RoadDetailFragment roadDetailFragment) {
		this.fragment = roadDetailFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
	}
}
