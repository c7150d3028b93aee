/*
 * Timer task that asks MainActivity's attentionPresenter to query anchors each time the timer
 * fires, running on the timer's thread.
 */
package com.fenberex.app.fm.ui.fm.activity;

import java.util.TimerTask;

class AnchorQueryTask extends TimerTask {
	final MainActivity mainActivity;
	
	AnchorQueryTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void run() {
		mainActivity.attentionPresenter.queryAnchor();
	}
}
