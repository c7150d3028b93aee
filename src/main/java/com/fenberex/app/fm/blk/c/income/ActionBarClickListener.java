/*
 * Routes action-bar clicks for a MyPhotoFragment by view id. The back button calls goBack, the add
 * view swaps a new CreateAlbumFragment into the home content container, and any other id is
 * ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.c.a.gallery.CreateAlbumFragment;

class ActionBarClickListener implements OnClickListener {
	
	final MyPhotoFragment fragment;

	ActionBarClickListener(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;

		case R.id.add_other_view:
			fragment.replaceFragment(R.id.home_layout_contionFl, new CreateAlbumFragment());
			break;

		default:
			break;
		}
	}

}
