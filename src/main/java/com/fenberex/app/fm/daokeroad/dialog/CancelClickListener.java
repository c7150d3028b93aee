/*
 * Button handler that only dismisses the dialog it is attached to.
 */
package com.fenberex.app.fm.daokeroad.dialog;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
