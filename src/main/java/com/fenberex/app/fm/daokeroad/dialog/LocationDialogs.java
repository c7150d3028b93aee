/*
 * Builds and shows two prompts, one asking to turn on GPS and one shown when no network is
 * available, and throttles repeated settings clicks. Each dialog is built on its first show and
 * kept in a static field, so later calls reuse the dialog made with the first context passed. A
 * cached dialog that is already visible is not shown again.
 */
package com.fenberex.app.fm.daokeroad.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.fenberex.app.fm.R;
import com.welberix.app.dc.util.DcNetworkChecker;

/**
 * 弹出框
 * ClassName: LocationDialogs
 */
public class LocationDialogs {

	public static AlertDialog networkDialog;
	private static AlertDialog gpsDialog;
	private static long lastClickTime;
	
	/**
	 * 创建GPS 开启提示框
	 */
	public static void buildGpsDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_launcher)
				.setTitle("提示！")
				.setMessage("打开GPS")
				.setPositiveButton("确定",
						new OpenGpsSettingsClickListener(context))
				.setNegativeButton("取消",
						new LocateFailClickListener(context));
		gpsDialog = builder.create();
	}

	/**
	 * 防止点击过快
	 */
	public static boolean isFastClick(){
		// Only accepted clicks update lastClickTime. Example: after a click accepted at 10,000 ms,
		// a call at 10,500 gives a gap of 500 and returns true, while one at 11,000 gives exactly
		// 1000 and is accepted. A zero or negative gap is also accepted.
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		boolean flag = false;
		if ( 0 < timeD && timeD < 1000) {
			flag = true;
		}else{
			lastClickTime = time;
			flag = false;
		}
		return flag;
	}

	/**
	 * 显示网络对话框
	 */
	public static void showNetworkDialog(final Context context) {
		if(!DcNetworkChecker.isNetworkAvailable(context)) {// 没网络弹出提示框
			if (networkDialog != null) {
				if (!networkDialog.isShowing()) {
					networkDialog.show();
				}
			} else {
				buildNetworkDialog(context);
				networkDialog.show();
			}
		}
	}

	/**
	 * 创建网络设置提示框
	 */
	public static void buildNetworkDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_launcher).setTitle("提示！")
				.setMessage("目前没有网络，请打开网络界面。")
				.setPositiveButton("确定", new OpenSettingsClickListener(context))
				.setNegativeButton("取消", new CancelClickListener());
		networkDialog = builder.create(); // 创建AlertDialog
	}

	/**
	 * GPS未开启提示框
	 */
	public static void showGpsDialog(final Context context) {
		if (gpsDialog != null && !gpsDialog.isShowing()) {
			gpsDialog.show();
		}else if (gpsDialog == null) {
			buildGpsDialog(context);
			gpsDialog.show();
		}
	}
	
}
