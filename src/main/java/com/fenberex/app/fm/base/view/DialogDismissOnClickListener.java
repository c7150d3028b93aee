/*
 * Click listener that dismisses its dialog on any button, regardless of the which index passed in.
 */
package com.fenberex.app.fm.base.view;

import android.content.DialogInterface;

class DialogDismissOnClickListener implements
	DialogInterface.OnClickListener {
	final DCActivity activity;
	DialogDismissOnClickListener(DCActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
};
