/*
 * Opens the detail screen for a tapped reward row. The row's time goes into HomeActivity's static
 * recordFileName, then a new TodaysGainsFragment replaces the home container.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.ExpandableListView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.HomeActivity;

class MonthIncomeChildClickListener implements ExpandableListView.OnChildClickListener
{
	final MonthIncomeFragment fragment;
	
	MonthIncomeChildClickListener(MonthIncomeFragment f)
	{
		fragment = f;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// The group and child positions index groupRewards directly, so that list must match what
		// the adapter displays.
		HomeActivity.recordFileName = fragment.groupRewards.get(groupPosition).get(childPosition).getTime();
		fragment.replaceFragment(R.id.home_layout_contionFl, new TodaysGainsFragment());
		// Returns false, so the click counts as not consumed.
		return false;
	}

}
