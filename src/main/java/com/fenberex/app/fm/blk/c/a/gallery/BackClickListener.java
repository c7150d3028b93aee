/*
 * Forwards a tap on the delete screen's back button to DeletePhotoFragment.goBack and does nothing
 * else.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final DeletePhotoFragment fragment;
	
	BackClickListener(DeletePhotoFragment dpf) {
		fragment = dpf;
	}
	
	@Override
	public void onClick(View v) {
		fragment.goBack();
	}
}
