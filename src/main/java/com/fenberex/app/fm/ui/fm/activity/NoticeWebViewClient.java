/*
 * WebViewClient for NoticeActivity that keeps link navigation inside the same WebView and shows a
 * loading indicator from page start until page finish.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 通过WebView加载公告的网页
 * 
 */
class NoticeWebViewClient extends WebViewClient {
	final NoticeActivity noticeActivity;
	
	NoticeWebViewClient(NoticeActivity noticeActivity) {
		this.noticeActivity = noticeActivity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading the URL here keeps the system from handing the link to
		// another app.
		view.loadUrl(url);
		return true;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		noticeActivity.showLoading();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		noticeActivity.hideLoading();
	}
}
