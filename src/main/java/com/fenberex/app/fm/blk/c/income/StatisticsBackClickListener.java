/*
 * Closes the statistics page on any click, without checking which view was tapped.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

class StatisticsBackClickListener implements View.OnClickListener {
	final DataStatisticsFragment fragment;

	StatisticsBackClickListener(DataStatisticsFragment dataStatisticsFragment) {
		this.fragment = dataStatisticsFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
	}
}
