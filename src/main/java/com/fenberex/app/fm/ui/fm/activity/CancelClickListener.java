/*
 * Cancel button for a dialog opened from SetupOrderActivity. It only dismisses the dialog held in
 * callback, and the stored activity is never read.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class CancelClickListener implements View.OnClickListener {
	final SetupOrderActivity setupActivity;
	final MaterialDialogBuilder callback;

	CancelClickListener(SetupOrderActivity activity,MaterialDialogBuilder dialogCallback) {
		this.setupActivity = activity;
		this.callback = dialogCallback;
	}
	
	@Override
	public void onClick(View v) {
		callback.dismiss();
	}
	
}
