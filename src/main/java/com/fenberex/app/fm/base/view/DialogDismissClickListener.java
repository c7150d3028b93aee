/*
 * Dialog button listener that dismisses its dialog for any button pressed, whatever the which
 * index is.
 */
package com.fenberex.app.fm.base.view;

import android.content.DialogInterface;

class DialogDismissClickListener implements
	DialogInterface.OnClickListener {
	final DCActivity activity;
	DialogDismissClickListener(DCActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
};
