/*
 * Handles taps on the followed-road list. It stores the tapped road in
 * AttentionRoadFragment.currentRoad and a one-based index in HomeActivity.attenRoadIndex. It then
 * replaces the home container with a new RoadDetailFragment, which reads that road.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.HomeActivity;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class RoadListItemClickListener implements AdapterView.OnItemClickListener {
	final AttentionRoadFragment fragment;

	RoadListItemClickListener(AttentionRoadFragment attentionRoadFragment) {
		this.fragment = attentionRoadFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// If the fragment's list is empty, the tap only restores the list from HomeActivity's
		// cached copy or shows a data-expired toast; no detail screen opens on that tap.
		if (ActivityChecker.isEmpty(fragment.roadList)) {
			if (!ActivityChecker.isEmpty(HomeActivity.attenRoadInfoList)) {
				fragment.roadList = HomeActivity.attenRoadInfoList;
			} else {
				ToastUtil.showToast("数据已过期，请重新刷新");
			}
		} else {
			AttentionRoadFragment.currentRoad = fragment.roadList
					.get(position);
			HomeActivity.attenRoadIndex = position + 1;
			fragment.replaceFragment(R.id.home_layout_contionFl, new RoadDetailFragment());
		}
	}
}
