/*
 * Click handler for the share entry: it closes the popup, saves a screenshot of the anchor view to
 * the popup's imagePath, then starts the share that attaches that file.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.fenberex.app.fm.utils.apputil.ScreenshotUtils;

import java.io.File;

class AnchorShareClickListener implements View.OnClickListener {
	final AnchorMorePopupWindow popup;
	final Activity activity;
	final View anchorView;

	AnchorShareClickListener(AnchorMorePopupWindow popup, Activity activity, View anchorView) {
		this.popup = popup;
		this.activity = activity;
		this.anchorView = anchorView;
	}

	public void onClick(View v) {
		popup.dismiss();
    	
    	/**
    	 * 截图
    	 */
    	File fileStr = new File(popup.imagePath);
		// This must run before share, because share passes only the path and the file has to exist
		// when it is read.
		ScreenshotUtils.saveScreenshot(activity, fileStr, anchorView);
		Log.i("123", "------------截屏");
		
		popup.share(activity);
		Log.i("123", "------------截屏"+popup.imagePath);
	}
}
