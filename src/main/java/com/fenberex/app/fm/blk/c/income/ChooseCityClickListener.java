/*
 * Handles the clicks of the broadcast-city screen. The back arrow returns, and the search text
 * opens SearchCityFragment in the home container. Clicks on any other view id are ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

/**
 * 播报城市页的返回和搜索城市
 */
class ChooseCityClickListener implements View.OnClickListener {
	final ChooseCityFragment fragment;

	ChooseCityClickListener(ChooseCityFragment chooseCityFragment) {
		this.fragment = chooseCityFragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		case R.id.choose_city_searchTv:
			fragment.replaceFragment(R.id.home_layout_contionFl, new SearchCityFragment());
			break;
		}
	}
}
