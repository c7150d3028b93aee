/*
 * Handles the confirm button of the no-reward dialog: it sends the owning fragment back, then
 * dismisses the dialog the fragment keeps in its dialog field.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

class EmptyDialogConfirmListener implements View.OnClickListener {

	final WeekRoadRewardFragment owner;
	EmptyDialogConfirmListener(WeekRoadRewardFragment owner)
	{
		this.owner=owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.goBack();
		owner.dialog.dismiss();
	}

}
