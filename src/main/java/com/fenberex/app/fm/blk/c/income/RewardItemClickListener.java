/*
 * Opens TodayRequestFragment for a tapped weekly reward row, first storing that row's time in the
 * activity's shared recordUrl field.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.R;

class RewardItemClickListener implements AdapterView.OnItemClickListener {
	final WeekRoadRewardFragment owner;

	RewardItemClickListener(WeekRoadRewardFragment owner)
	{
		this.owner=owner;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes rewards directly, so that list must match what the adapter shows.
		owner.homeActivity.recordUrl = owner.rewards.get(position).getTime();
		owner.replaceFragment(R.id.home_layout_contionFl, new TodayRequestFragment());
	}
}
