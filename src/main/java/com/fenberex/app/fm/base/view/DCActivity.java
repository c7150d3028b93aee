/*
 * Base screen that builds its own layout in onCreate: a vertical root with the title bar at its
 * natural height above a content area that fills the rest. Subclasses put their view into that
 * area with setAbContentView, which works only after super.onCreate has created contentLayout. It
 * also keeps one lazily built progress dialog that is reused across calls, plus helpers for short
 * toasts and two-button dialogs.
 */
package com.fenberex.app.fm.base.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * 基类Activity：标题栏在上，内容视图在下，提供进度框和提示；支持库的FragmentActivity，供getSupportFragmentManager()
 */
public abstract class DCActivity extends FragmentActivity {
	/**
	 * Default text for the no-argument showProgressDialog. Each call with a message overwrites it,
	 * so a later no-argument call repeats the last message.
	 */
	String mProgressMessage = "请稍候...";
	WindowManager mWindowManager;
	WindowManager.LayoutParams mMonitorParams;
	View mAbMonitorView;
	Handler mMonitorHandler = new Handler();
	int diaplayWidth;
	public DCTitleBar mTitleBar;
	private LinearLayout contentLayout;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWindowManager = getWindowManager();
		diaplayWidth = getResources().getDisplayMetrics().widthPixels;
		LinearLayout rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		mTitleBar = new DCTitleBar(this);
		rootLayout.addView(mTitleBar, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		contentLayout = new LinearLayout(this);
		// A height of 0 with weight 1 lets the content take whatever height the title bar leaves.
		rootLayout.addView(contentLayout, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(rootLayout);
	}

	public void setAbContentView(View contentView) {
		// Clears the area first, so a second call replaces the content view instead of stacking
		// another one below it.
		contentLayout.removeAllViews();
		contentLayout.addView(contentView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void showProgressDialog() {
		showProgressDialog(mProgressMessage);
	}

	public void showProgressDialog(String message) {
		mProgressMessage = message;
		// Built only once, and the back-key listener is attached only then; later calls just
		// change the message and show the same dialog again.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setOnKeyListener(new BackKeyListener(this));
		}
		mProgressDialog.setMessage(message);
		mProgressDialog.show();
	}

	public void removeProgressDialog() {
		// Does nothing if the dialog was never built or is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示带自定义视图的对话框：确定交给listener，取消只关闭对话框
	 */
	public void showViewDialog(String title, View view, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setTitle(title).setView(view)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", new DialogDismissClickListener(this)).show();
	}

	/**
	 * 显示确认对话框：确定交给listener，取消只关闭对话框
	 */
	public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", new DialogDismissOnClickListener(this)).show();
	}

	/**
	 * 其他页面要求刷新时调用（见UiUtils.updateCurrentActivity），子类按需重写
	 */
	public void onUpdate() {
	}
}
