/*
 * Passes a click on the grid's camera cell to the adapter's callback, which must already be set.
 */
package com.fenberex.app.fm.base.photo;

import android.view.View;

class PhotoCameraClickListener implements View.OnClickListener{

	final PhotoGridAdapter owner;
	
	PhotoCameraClickListener(PhotoGridAdapter adapter) {
		this.owner = adapter;
	}
	
	@Override
	public void onClick(View v) {
		owner.photoSelectCallback.onCameraClick();
		
	}
}
