/*
 * Handles the clicks of the followed-roads screen. The back arrow returns, the add text opens
 * AddAttentionRoadFragment in the home container, and a row's delete action asks the fragment to
 * drop that follow. The follow id is read from the clicked row's list_view_attentionRoadID text,
 * so the adapter must have filled that view for the row.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.OnDeleteClickListener;

/**
 * 关注路况页的返回、新增关注和删除一条关注
 */
class AttentionRoadClickListener implements View.OnClickListener, OnDeleteClickListener {
	final AttentionRoadFragment fragment;

	AttentionRoadClickListener(AttentionRoadFragment attentionRoadFragment) {
		this.fragment = attentionRoadFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		case R.id.attention_road_addTv:
			fragment.replaceFragment(R.id.home_layout_contionFl, new AddAttentionRoadFragment());
			break;
		}
	}

	@Override
	public void onDeleteClick(View view) {
		TextView attentionRoadID = (TextView) view.findViewById(R.id.list_view_attentionRoadID);
		// Whatever the text view holds, even an empty string, is sent as the id.
		fragment.deleteAttentionRoad(attentionRoadID.getText().toString());
	}
}
