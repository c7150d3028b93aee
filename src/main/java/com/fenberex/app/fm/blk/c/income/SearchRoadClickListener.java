/*
 * Click handler for the add-attention page. The back button closes the page, and the search text
 * replaces the content container with a new SearchRoadFragment; other view ids do nothing.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

/**
 * 新增关注页的返回和搜索道路
 */
class SearchRoadClickListener implements View.OnClickListener {
	final AddAttentionRoadFragment fragment;

	SearchRoadClickListener(AddAttentionRoadFragment addAttentionRoadFragment) {
		this.fragment = addAttentionRoadFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		case R.id.search_road_tv:
			fragment.replaceFragment(R.id.home_layout_contionFl, new SearchRoadFragment());
			break;
		}
	}
}
