/*
 * Ensure-button handler for the no-gains dialog. It leaves the screen and then dismisses the
 * dialog stored on the fragment.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

class NoGainsDialogListener implements View.OnClickListener {
	final TodaysGainsFragment fragment;
	NoGainsDialogListener(TodaysGainsFragment todaysGainsFragment) {
		this.fragment = todaysGainsFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
		fragment.dialog.dismiss();
	}

}
