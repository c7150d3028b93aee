/*
 * Runnable that starts the stored intent from the stored activity when run, so that a launch can
 * be posted and performed later.
 */
package com.fenberex.app.fm.utils.apputil;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask implements Runnable {
	final Activity act;
	final Intent in;

	StartActivityTask(Activity act, Intent in) {
		this.act = act;
		this.in = in;
	}

	public void run() {
		act.startActivity(in);
	}

}
