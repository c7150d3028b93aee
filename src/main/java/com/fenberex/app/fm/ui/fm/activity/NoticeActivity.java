/*
 * initView must run before initListener and initData, which both use the web view it finds; the
 * page is loaded only in initData.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 系统公告：在WebView中打开sysNoticeUrl
 */
public class NoticeActivity extends DCBaseActivity {
	WebView webView;

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.fm_act_notice);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The cast assumes notice_webview in fm_act_notice is a WebView.
		webView = (WebView) findViewbyId(R.id.notice_webview);
	}

	@Override
	protected void initListener() {
		webView.setWebViewClient(new NoticeWebViewClient(this));
		mTitleBar.setLogoOnClickListener(new BackClickListener(this));
	}

	@Override
	protected void initData() {
		mTitleBar.setTitleText("公告");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
		// The caller must put the URL in the intent's sysNoticeUrl extra.
		webView.loadUrl(getIntent().getStringExtra("sysNoticeUrl"));
	}
}
