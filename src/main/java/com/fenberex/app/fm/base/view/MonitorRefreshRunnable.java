/*
 * Repaints the monitor view, then reposts itself with zero delay, so the redrawing keeps
 * repeating.
 */
package com.fenberex.app.fm.base.view;

class MonitorRefreshRunnable implements Runnable {
	final DCActivity activity;

	MonitorRefreshRunnable(DCActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
	
		activity.mAbMonitorView.postInvalidate();
		activity.mMonitorHandler.postDelayed(this, 0L);
	}
}
