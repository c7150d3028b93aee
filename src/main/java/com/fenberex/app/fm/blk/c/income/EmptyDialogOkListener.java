/*
 * Closes the week-income screen from the OK button of the no-earnings dialog. It navigates back
 * first, then dismisses the dialog held by the fragment.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

class EmptyDialogOkListener implements View.OnClickListener
{
	final WeekIncomeFragment fragment;
	
	EmptyDialogOkListener(WeekIncomeFragment f)
	{
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
		fragment.dialog.dismiss();
	}

}
