/*
 * Report entry handler: it closes the anchor menu and opens ReportActivity with the anchor's
 * account id in the extras.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.fenberex.app.fm.ui.anchor.activity.ReportActivity;

class ReportClickListener implements View.OnClickListener {
	final AnchorMorePopupWindow popup;
	final Activity activity;
	final String anchorAccountId;

	ReportClickListener(AnchorMorePopupWindow popup, Activity activity, String anchorAccountId) {
		this.popup = popup;
		this.activity = activity;
		this.anchorAccountId = anchorAccountId;
	}

	public void onClick(View v) {
		popup.dismiss();
		Log.i("123", "举报============");
		Intent intent = new Intent(activity, ReportActivity.class);
		Bundle bundle = new Bundle();
		// ReportActivity must read the same key, including the capital ID; a null anchorAccountId
		// is passed on unchanged.
		bundle.putString("anchorAccountID", anchorAccountId);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
