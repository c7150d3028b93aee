/*
 * Handles taps on the latest-roads list. It stores the tapped road in
 * SysRoadInfoFragment.selectedRoad and a one-based index in HomeActivity.sysRoadIndex, which
 * loadInitialData uses to scroll back later. It then replaces the home container with a new
 * RoadInfoFragment.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.HomeActivity;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class SysRoadItemClickListener implements AdapterView.OnItemClickListener {
	final SysRoadInfoFragment fragment;

	SysRoadItemClickListener(SysRoadInfoFragment sysRoadInfoFragment) {
		this.fragment = sysRoadInfoFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// If the local list is empty, the tap only restores it from HomeActivity's cache or shows
		// a data-expired toast, and no detail screen opens.
		if (ActivityChecker.isEmpty(fragment.roadList)) {
			if (!ActivityChecker.isEmpty(HomeActivity.sysRoadInfoList)) {
				fragment.roadList = HomeActivity.sysRoadInfoList;
			} else {
				ToastUtil.showToast("数据已过期，请重新刷新");
			}
		} else {
			SysRoadInfoFragment.selectedRoad = fragment.roadList
					.get(position);
			HomeActivity.sysRoadIndex = position + 1;
			fragment.replaceFragment(R.id.home_layout_contionFl, new RoadInfoFragment());
		}

	}
}
