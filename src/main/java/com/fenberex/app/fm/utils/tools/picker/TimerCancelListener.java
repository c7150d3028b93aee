/*
 * Cancels the rankings Timer when the popup closes; a cancelled Timer cannot schedule again, so
 * each show needs a new Timer.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.widget.PopupWindow;

import java.util.Timer;

class TimerCancelListener implements PopupWindow.OnDismissListener {
	final RankingsPopup popup;
	final Timer timer;

	TimerCancelListener(RankingsPopup popup, Timer timer) {
		this.popup = popup;
		this.timer = timer;
	}

	public void onDismiss() {
		timer.cancel();
	}
}
