/*
 * Dismiss listener for PhotoActivity's popup that puts the navigation arrow back to its downward
 * image when the popup closes.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.widget.PopupWindow;

import com.fenberex.app.fm.R;

class ArrowResetListener implements PopupWindow.OnDismissListener {
	final PhotoActivity photoActivity;

	ArrowResetListener(PhotoActivity activity) {
		this.photoActivity = activity;
	}

	@Override
	public void onDismiss() {
		photoActivity.arrowView
				.setBackgroundResource(R.drawable.navigationbar_arrow_down);
	}
}
