/*
 * Opens an album when a list row is tapped. It stores that row's album id in the static
 * MyPhotoFragment.currentAlbumId, sends message 11 to the home activity's handler, and then shows
 * a new PersonalPhotoFragment in the home content container.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.c.a.gallery.PersonalPhotoFragment;

class AlbumItemClickListener implements OnItemClickListener{
	final MyPhotoFragment fragment;

	AlbumItemClickListener(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The row position indexes fragment.photos directly, so that list must hold the same rows,
		// in the same order, as the list view shows.
		MyPhotoFragment.currentAlbumId = fragment.photos.get(position)
				.getAlbumID();
		fragment.homeActivity.homeHandler
				.sendEmptyMessage(11);
		fragment.replaceFragment(R.id.home_layout_contionFl, new PersonalPhotoFragment());
	}

}
