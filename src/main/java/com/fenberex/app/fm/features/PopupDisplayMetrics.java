/*
 * Returns a new DisplayMetrics filled from the default display of the activity that UiUtils
 * reports as current, so one must be available.
 */
package com.fenberex.app.fm.features;

import android.util.DisplayMetrics;

import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * @Description: 获取屏幕度量
 */
public class PopupDisplayMetrics {

    public static DisplayMetrics getPoppupMetrics(){
        DisplayMetrics dm = new DisplayMetrics();
        UiUtils.getCurrentActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

}
