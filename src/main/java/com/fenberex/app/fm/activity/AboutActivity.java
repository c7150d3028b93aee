package com.fenberex.app.fm.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.DCBaseActivity;
import com.fenberex.app.fm.util.AppUtils;

/**
 * 关于
 */
public class AboutActivity extends DCBaseActivity {

	// ---------------------View_Params--------------------------
	private TextView versionTv;

	// ---------------------Initialize--------------------------
	@Override
	protected View createRootView() {
		// ---set_rootView---
		View rootView = inflater.inflate(R.layout.activity_about, null);
		return rootView;
	}

	/**
	 * The lint check is suppressed; R.color.orange_bg, a color resource id, is resolved to a color
	 * value before it is passed to setTitleTextColor at the title bar setup below.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	protected void initView(Bundle savedInstanceState) {
		// ---titleBar---
		titleBar.setLogo(R.drawable.titlebar_back_selector);
		titleBar.setTitleText("关于");
		titleBar.setTitleTextBold(true);
		titleBar.setTitleTextColor(getResources().getColor(R.color.orange_bg));
		titleBar.setTitleTextSize(16);
		titleBar.setTitlePadding(17, 17);
		versionTv = (TextView) findViewById(R.id.about_CVersion_tv);
		// The version name gets a "v" prefix, so a version name of 1.2 shows as "v1.2".
		versionTv.setText("v" + AppUtils.getVersionName(this));
	}

	// ---------------------Listeners---------------------------
	@Override
	protected void initListener() {

	}

	// ---------------------Methods-----&&-----HttpCallbacks----
	@Override
	protected void initData() {
	}

}
