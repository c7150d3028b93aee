/*
 * Static shortcuts that each build a MaterialDialogBuilder on the activity returned by
 * UiUtils.getCurrentActivity, set a fixed title and a message, attach button listeners from this
 * package and show the dialog at once. Every listener dismisses the dialog through that same
 * builder after doing its own action.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.os.Bundle;

import com.fenberex.app.fm.ui.fm.callback.ButtonListener;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 
 * 弹出提示对话框的工具方法
 * 
 *
 */
public class DialogUtils {

	/**
	 * Each of the two buttons passes its own label to dialogHost before dismissing; with a null
	 * host, a click only dismisses.
	 */
	public static void showGenderDialog(ButtonListener dialogHost) {
		final MaterialDialogBuilder builder = new MaterialDialogBuilder(
				UiUtils.getCurrentActivity());
		builder.setTitle("提示").setMessage("性别")
				.setPositiveButton("男", new MaleClickListener(dialogHost, builder))
				.setNegativeButton("女", new FemaleClickListener(dialogHost, builder)).show();
	}

	public static void showMessage(String message) {
		final MaterialDialogBuilder builder = new MaterialDialogBuilder(
				UiUtils.getCurrentActivity());
		builder.setTitle("提示").setMessage(message)
				.setPositiveButton("确定", new DismissListener(builder)).show();
	}
	
	public static void showMessageThenStartWithBundle(String message, Bundle bundle, Class c){
		final MaterialDialogBuilder builder = new MaterialDialogBuilder(
				UiUtils.getCurrentActivity());
		builder.setTitle("提示").setMessage(message)
				.setPositiveButton("确定", new StartActivityWithBundleListener(c, bundle, builder)).show();
	}
	
	public static void showMessageThenStart(String message,Class c){
		final MaterialDialogBuilder builder = new MaterialDialogBuilder(
				UiUtils.getCurrentActivity());
		builder.setTitle("提示").setMessage(message)
				.setPositiveButton("确定", new StartActivityListener(c, builder)).show();
	}
}
