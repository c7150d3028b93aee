/*
 * Share entry of the main menu: it captures parentView into the menu's imagePath, shares it, and
 * closes the menu after the share starts.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.fenberex.app.fm.utils.apputil.ScreenshotUtils;

import java.io.File;

class ScreenshotClickListener implements View.OnClickListener {
	final MainPopupWindow mainPopup;
	final Activity activity;
	final View anchorView;

	ScreenshotClickListener(MainPopupWindow mainPopup, Activity activity, View anchorView) {
		this.mainPopup = mainPopup;
		this.activity = activity;
		this.anchorView = anchorView;
	}

	public void onClick(View v) {
		/**
		 * 截图
		 */
		File fileStr = new File(mainPopup.imagePath);
		// This has to come before share so that the file at imagePath is written before
		// OnekeyShare is given that path.
		ScreenshotUtils.saveScreenshot(activity, fileStr, anchorView);
		Log.i("123", "截屏成功-------" + mainPopup.imagePath);
		
		mainPopup.share();
		
		mainPopup.dismiss();
	}
}
