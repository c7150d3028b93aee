/*
 * Confirms an album deletion. A click deletes the album whose id was given at construction and
 * then dismisses the fragment's dialog.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.view.View.OnClickListener;

class DeleteAlbumClickListener implements OnClickListener {
	
	final MyPhotoFragment fragment;
	
	final String albumId;

	DeleteAlbumClickListener(MyPhotoFragment fragment, String albumId) {
		this.fragment = fragment;
		this.albumId = albumId;
	}

	@Override
	public void onClick(View v) {
		fragment.deleteAlbum(albumId);
		fragment.dialog.dismiss();
	}
	

}
