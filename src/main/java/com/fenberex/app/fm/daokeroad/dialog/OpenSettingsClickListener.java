/*
 * Confirm handler for the no-network prompt: it opens system settings unless isFastClick rejects
 * the click, and dismisses the dialog either way.
 */
package com.fenberex.app.fm.daokeroad.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
	final Context context;

	OpenSettingsClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(!LocationDialogs.isFastClick()){
			// Above API level 10 the general settings screen opens; otherwise the wireless
			// settings screen opens.
			if (Build.VERSION.SDK_INT > 10) {
				context.startActivity(new Intent(
						android.provider.Settings.ACTION_SETTINGS));
			} else {
				context.startActivity(new Intent(
						android.provider.Settings.ACTION_WIRELESS_SETTINGS));
			}
		}
		dialog.dismiss();
	}
}
