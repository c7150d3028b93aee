/*
 * Static helpers built on the application context, the main-thread handler and the activity stack.
 * Resource, inflation and density lookups go through the application context, and the
 * current-activity helpers read the top of ActivityStack. Activity starts are throttled by
 * DoubleClickChecker, then posted to the main handler 300 ms later through StartActivityTask.
 * runOnUiThread runs a task inline on the main thread and posts it otherwise.
 */
package com.fenberex.app.fm.utils.apputil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.base.view.DCActivity;

@SuppressLint("NewApi")
public class UiUtils {
	public static Context getContext() {
		return ApplicationController.getInstance();
	}

	public static String getStringRes(int id) {
		return getResources().getString(id);
	}

	//即dip为单位的值，根据手机的分辨率从 dip 的单位 转成为 px(像素)
	public static int dipToPx(int dip) {
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 3 dip at density 1.5 is 4.5,
		// plus 0.5 is 5.0, so the result is 5 rather than 4.
		return (int) (dip * scale + 0.5f);
	}

	public static long getMainThreadId() {
		return ApplicationController.getMainThreadId();
	}
// 获取文件中的drawable资源
	public static Drawable getDrawableRes(int id) {
		return getResources().getDrawable(id);
	}
// 获取文件中color中的颜色值
	public static int getColorRes(int id) {
		return getResources().getColor(id);
	}
// 装载layout文件中的xml文件
	public static View inflateView(int resId) {
		// With a null root, the layout_ attributes on the layout's root element are not applied
		// until the view is added to a parent.
		return LayoutInflater.from(getContext()).inflate(resId, null);
	}

	public static View inflateView(Activity act, int resId) {
		return act.getLayoutInflater().inflate(resId, null);
	}
// 获取栈堆中当前的Activity
	public static Activity getCurrentActivity() {
		return ActivityStack.getInstance().getCurrentActivity();
	}
// 获取栈堆中当前的Activity类名
	public static String getCurrentActivityName() {
		// Returns the simple class name, for example MainActivity; RequestHelper uses it as the
		// request tag.
		return getCurrentActivity().getClass().getSimpleName();
	}

	public static void updateCurrentActivity() {
		Activity act = getCurrentActivity();
		// Only a top activity that is a DCActivity is told to update; any other is left alone.
		if (act instanceof DCActivity) {
			DCActivity ca = (DCActivity) act;
			ca.onUpdate();
		}
	}

	public static Resources getResources() {
		return getContext().getResources();
	}

	public static Handler getHandler() {
		return ApplicationController.getMainHandler();
	}

	public static void startActivitySafely(Activity act, Intent in) {

		// The check also records the click time, so this call counts as a click for every other
		// caller of the checker.
		if (!DoubleClickChecker.isFastClick()) {
			// The start runs 300 ms later on the main handler, so it happens on the main thread
			// even when called from another thread.
			postToHandlerDelayed(new StartActivityTask(act, in), 300);
		}
	}

	public static void startActivity(Activity act, Class<?> cls) {
		startActivity(act, cls, null, false);
	}

	public static void startActivity(Activity act, Class<?> cls, Bundle data) {
		startActivity(act, cls, data, false);
	}

	public static void startActivity(Activity act, Class<?> cls, Bundle data,
			boolean closeSelf) {

		Intent in = new Intent(act, cls);

		if (data != null) {
			in.putExtras(data);
		}

		// A call within 1000 ms of the last accepted click is dropped and the current activity stays.
		if (DoubleClickChecker.isFastClick()) {
			return;
		}
		postToHandlerDelayed(new StartActivityTask(act, in), 300);

		// finish() runs right away, before the delayed start fires.
		if (closeSelf) {
			act.finish();
		}

	}

	/**
	 * Run the specified task on the UI thread.
	 * 
	 * @param task
	 */
	public static void runOnUiThread(Runnable task) {
		// On the main thread the task runs before this method returns; on any other thread it is
		// queued and this returns at once.
		if (isMainThread()) {
			task.run();
		} else {
			postToHandler(task);
		}
	}

	public static boolean isMainThread() {
		// Compares the calling thread's id with the main-thread id stored by
		// ApplicationController.
		return android.os.Process.myTid() == getMainThreadId();
	}

	public static boolean postToHandler(Runnable task) {
		return getHandler().post(task);
	}

	public static boolean postToHandlerDelayed(Runnable task, long delayMillis) {
		return getHandler().postDelayed(task, delayMillis);
	}

	public static boolean isValidPlateNumber(String plateNumber) {
		// 完整车牌号，精确匹配
		String pattern = "([\u4e00-\u9fa5]{1}[A-Z_0-9]{6})|([A-Z]{2}[A-Z_0-9]{2}[A-Z_0-9_\u4e00-\u9fa5]{1}[A-Z_0-9]{4})|([\u4e00-\u9fa5]{1}[A-Z_0-9]{5}[\u6302\u5b66\u8b66\u519b\u6e2f\u6fb3]{1})|([A-Z]{2}[0-9]{5})|((08|38){1}[A-Z_0-9]{4}[A-Z_0-9_\u6302\u5b66\u8b66\u519b\u6e2f\u6fb3]{1})";
		// String.matches needs the whole input to match, so surrounding spaces or lower-case
		// letters fail. Each alternative combines a range of Chinese characters, upper-case
		// letters, digits, underscores and a fixed set of suffix characters; for example, one
		// Chinese character followed by six characters from A-Z, 0-9 or _ matches the first
		// alternative.
		return plateNumber.matches(pattern);
	}
}
