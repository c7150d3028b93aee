/*
 * Back button handler for NoticeActivity that first steps back through the WebView history and
 * closes the activity only when no earlier page remains.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

/**
 * 回退
 * 
 */
class BackClickListener implements View.OnClickListener {
	final NoticeActivity noticeActivity;
	
	BackClickListener(NoticeActivity noticeActivity) {
		this.noticeActivity = noticeActivity;
	}
	
	@Override
	public void onClick(View v) {
		if (noticeActivity.webView.canGoBack()) {
			noticeActivity.webView.goBack();
		} else {
			noticeActivity.finish();
		}
	}
}
