/*
 * Sends a click on the title bar's back button to the ask-road month fragment's goBack. Clicks
 * from views with any other id do nothing.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class AskRoadBackListener implements View.OnClickListener
{
	final AskRoadMonthIncomeFragment fragment;
	
	AskRoadBackListener(AskRoadMonthIncomeFragment f)
	{
		fragment = f;
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		}
	}
}
