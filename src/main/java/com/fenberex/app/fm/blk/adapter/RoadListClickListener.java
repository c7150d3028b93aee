/*
 * Forwards a check-icon click to the hot-road adapter's RoadClickCallback, passing the whole row
 * view captured when the row was bound.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

/**
 * 道路选中点击监听器
 */
class RoadListClickListener implements View.OnClickListener {
	final HotRoadListAdapter adapter;
	final View itemView;

	RoadListClickListener(HotRoadListAdapter adapter, View view) {
		this.adapter = adapter;
		this.itemView = view;
	}

	@Override
	public void onClick(View v) {
		adapter.checkCallback.onCheckClick(itemView);
	}
}
