/*
 * Handles the back button for WeekIncomeFragment; only a click on the action_back view sends the
 * fragment back.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class WeekIncomeBackListener implements View.OnClickListener{
	final WeekIncomeFragment owner;
	WeekIncomeBackListener(WeekIncomeFragment owner)
	{
		this.owner=owner;
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.action_back:
			owner.goBack();
			break;	
		}
	}

}
