/*
 * Timer task that launches AnchorActivity from MainActivity with a "type" extra of 1.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;

import com.fenberex.app.fm.ui.anchor.activity.AnchorActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.TimerTask;

class AnchorLaunchTask extends TimerTask {
	final MainActivity mainActivity;
	
	AnchorLaunchTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void run() {
		// run executes on the Timer's own thread, so the launch through UiUtils starts from that
		// thread and not from the UI thread.
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		UiUtils.startActivity(mainActivity, AnchorActivity.class, bundle);
	}
}
