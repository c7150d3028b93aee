/*
 * Passes a tap on a photo image to the adapter's PhotoClickCallback, handing over the row view
 * recorded at bind time rather than the tapped image.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

class SelectablePhotoClickListener implements View.OnClickListener{
	final View itemView;
	final SelectablePhotoAdapter adapter;
	SelectablePhotoClickListener(SelectablePhotoAdapter adapter, View view){
		this.adapter = adapter;
		this.itemView = view;
	}
	@Override
	public void onClick(View arg0) {
		adapter.callback.onPhotoClick(itemView);
	}

	
}
