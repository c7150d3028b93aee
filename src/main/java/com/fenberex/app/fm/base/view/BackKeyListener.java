/*
 * Dialog key listener that singles out a first, non-repeated back press but takes no action on it;
 * returning false leaves every key to the dialog's default handling.
 */
package com.fenberex.app.fm.base.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final DCActivity activity;

	BackKeyListener(DCActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
		}
		return false;
	}
}
