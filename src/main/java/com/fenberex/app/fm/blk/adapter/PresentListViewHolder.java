/*
 * Public holder whose package-private fields can only be set by code in this package.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

public class PresentListViewHolder {
	final PresentListAdapter adapter;
	TextView nameView;
	TextView countView;

	public PresentListViewHolder(PresentListAdapter adapter) {
		this.adapter = adapter;
	}

}
