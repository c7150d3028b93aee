/*
 * Cancel handler for the GPS prompt: it shows a long toast saying location failed, using the
 * stored context, then dismisses the dialog.
 */
package com.fenberex.app.fm.daokeroad.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 用户选择不打开GPS
 */
final class LocateFailClickListener implements DialogInterface.OnClickListener {
	final Context context;

	LocateFailClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(context, "定位失败", Toast.LENGTH_LONG).show();
		dialog.dismiss();
	}
}
