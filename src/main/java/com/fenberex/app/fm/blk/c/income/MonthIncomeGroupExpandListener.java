/*
 * Lets only one month stay open and fetches a month's rows the first time it is seen empty. Every
 * other group is collapsed, then requestMonthRewards is called with the year and month taken from
 * dates.
 */
package com.fenberex.app.fm.blk.c.income;

import android.widget.ExpandableListView;

import com.fenberex.app.fm.blk.data.YearMonthUtil;

class MonthIncomeGroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
	final MonthIncomeFragment fragment;
	
	MonthIncomeGroupExpandListener(MonthIncomeFragment f)
	{
		fragment = f;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// The loop uses the adapter's group count, so expansion relies on the time-range reply
		// having set the adapter.
		for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
			if (i != groupPosition)
				fragment.listView.collapseGroup(i);
		}
		// A month whose reply added no rows stays empty and is requested again on every expansion.
		if (fragment.groupRewards.get(groupPosition).size() <= 0) {
			String date = fragment.dates.get(groupPosition);
			String year = YearMonthUtil.getYear(date);
			String month = YearMonthUtil.getMonth(date);

			fragment.requestMonthRewards(groupPosition, year, month);
		}
	}

}
