/*
 * Opens AlterActivity when the attached view is clicked, using the stored UpdateActivity as the
 * launch context.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;

class AlterClickListener implements View.OnClickListener {
	final UpdateActivity updateActivity;
	
	AlterClickListener(UpdateActivity activity) {
	    updateActivity = activity;
	}
	@Override
	public void onClick(View v) {
		UiUtils.startActivity(updateActivity, AlterActivity.class);
	}
	
}
