package com.fenberex.app.fm.daokeroad.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Positive button of the GPS dialog. It opens the system location settings.
 */
final class OpenGpsSettingsClickListener implements DialogInterface.OnClickListener {
	final Context context;

	OpenGpsSettingsClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(!LocationDialogs.isFastClick()){
			context.startActivity(new Intent(
					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
		dialog.dismiss();
	}
}
