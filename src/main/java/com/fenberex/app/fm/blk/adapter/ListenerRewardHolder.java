/*
 * Holds the name and count TextViews of one ListenerRewardAdapter row, plus the adapter that made
 * it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

public class ListenerRewardHolder {
	final ListenerRewardAdapter adapter;

	public ListenerRewardHolder(ListenerRewardAdapter adapter) {
		this.adapter = adapter;
	}
	TextView nameText;
	TextView countText;
}
