/*
 * Handles a tap on an album row's swipe-menu item. It stores that row's album id in
 * fragment.selectedAlbumId and opens the delete-confirmation dialog for it. The menu and item
 * index arguments are not consulted, so any item in the menu leads to the same dialog.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenu;
import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenuListView.OnMenuItemClickListener;

class AlbumMenuItemClickListener implements
		OnMenuItemClickListener {
	final MyPhotoFragment fragment;

	AlbumMenuItemClickListener(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu,
			int index) {
		fragment.selectedAlbumId = fragment.photos.get(position)
				.getAlbumID();
		fragment.showDeleteAlbumDialog(fragment.context, fragment.selectedAlbumId);
	}

}
