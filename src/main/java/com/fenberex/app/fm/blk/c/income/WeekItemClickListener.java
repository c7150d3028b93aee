/*
 * Opens the detail screen for a tapped week row. The row's time goes into HomeActivity's static
 * recordFileName, then a new TodaysGainsFragment replaces the home container.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.HomeActivity;

class WeekItemClickListener implements AdapterView.OnItemClickListener
{
	final WeekIncomeFragment fragment;
	
	WeekItemClickListener(WeekIncomeFragment f)
	{
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// position indexes rewards directly, so rewards must match the rows the adapter shows.
		HomeActivity.recordFileName = fragment.rewards.get(position).getTime();
		fragment.replaceFragment(R.id.home_layout_contionFl, new TodaysGainsFragment());
	}

}
