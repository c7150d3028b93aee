/*
 * Each method passes its arguments straight to the matching UiUtils method and adds no logic of
 * its own.
 */
package com.fenberex.app.fm.utils.apputil;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

/**
 * 界面工具（旧名称），各方法由UiUtils实现
 */
public class FMUtils {
	public static Context getContext() {
		return UiUtils.getContext();
	}

	public static int getColor(int id) {
		return UiUtils.getColorRes(id);
	}

	public static Drawable getDrawable(int id) {
		return UiUtils.getDrawableRes(id);
	}

	public static int dip2px(int dip) {
		return UiUtils.dipToPx(dip);
	}

	public static View inflate(int resId) {
		return UiUtils.inflateView(resId);
	}

	public static String getSimpleName() {
		return UiUtils.getCurrentActivityName();
	}

	public static void forwardTargetActivity(Activity act, Class<?> cls, Bundle data) {
		UiUtils.startActivity(act, cls, data);
	}
}
