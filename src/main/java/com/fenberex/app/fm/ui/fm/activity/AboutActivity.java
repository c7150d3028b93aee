/*
 * Shows this app's installed version on the about screen, prefixed with "V", read from the package
 * manager for the app's own package. onCreate adds the activity to the ExitActivity singleton's
 * list and sets up the back-logo title bar. initView fills in the version text and adds a hidden
 * chronometer to the screen's linear layout.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 关于
 * 
 */
public class AboutActivity extends DCBaseActivity {
	private TextView versionText; // 显示产品版本号
	private PackageManager packageManager;
	private PackageInfo packageInfo = null;
	private LinearLayout linearLayout;
	private Chronometer chronometer; // 秒表
	private EmptyHolder   appHelper;
	/**
	 * 获取程序版本号
	 */
	public String getVersionName() {
		try {
			packageManager = getPackageManager();
			// Flags of 0 ask for no extra package details; only versionName is read afterwards.
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.versionName;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitActivity.getInstance().addActivity(this);
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setTitleText("关于");
		mTitleBar.setLogoSize(17, 17);
		appHelper=new EmptyHolder();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) { 
		return super.dispatchTouchEvent(ev); 
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		versionText = (TextView) findViewbyId(R.id.about_CVersion_tv);
		// For example, a versionName of "1.2" is shown as "V1.2".
		versionText.setText("V" + getVersionName());
		linearLayout = (LinearLayout) findViewbyId(R.id.about_linearLayout);
		// The chronometer is built with the application context and set to GONE before it is
		// added, so it takes no layout space; nothing in this class starts it.
		chronometer = new Chronometer(getApplicationContext());
		chronometer.setVisibility(View.GONE);
		linearLayout.addView(chronometer);
	}

	@Override
	protected void initListener() {
	
	}

	@Override
	protected void initData() {

	}

	@Override
	protected View setView() {
		return UiUtils.inflateView(R.layout.activity_about);
	}

}
