/*
 * Closes the fragment's shared dialog on any click and does nothing else.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener implements OnClickListener {
	
	final MyPhotoFragment fragment;

	DismissDialogClickListener(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}

}
