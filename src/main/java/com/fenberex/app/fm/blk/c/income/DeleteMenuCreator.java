/*
 * Builds the swipe menu for each album-list row, with a single delete item: a red-orange
 * background, a delete icon, and a width of 90 dp.
 */
package com.fenberex.app.fm.blk.c.income;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenu;
import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenuCreator;
import com.fenberex.app.fm.blk.widget.SwipeMenuListView.SwipeMenuItem;

class DeleteMenuCreator implements SwipeMenuCreator{
	final MyPhotoFragment fragment;

	DeleteMenuCreator(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.context);
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
				0x3F, 0x25)));
		// The menu width is in pixels, so 90 dp is first converted through the fragment for the
		// screen density.
		deleteItem.setWidth(fragment.dpToPx(90));
		deleteItem.setIcon(R.drawable.fragment_myphototgraph_swipe_delete);
		menu.addMenuItem(deleteItem);
	}

}
