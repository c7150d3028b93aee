/*
 * Click handler that closes MainActivity's drawer and, unless DoubleClickChecker reports a fast
 * repeat click, toggles a road selection popup on the given image view.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.fm.utils.apputil.DoubleClickChecker;
import com.fenberex.app.fm.utils.tools.picker.MainPopupWindow;

/**
 * 道路选择弹出框
 * 
 */
class PopupClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	final ImageView imageView;
	
	PopupClickListener(MainActivity mainActivity,ImageView imageView) {
		this.mainActivity = mainActivity;
		this.imageView = imageView;
	}
	
	@Override
	public void onClick(View v) {
		mainActivity.closeDrawer();
		// The drawer closes even when a fast click is filtered out. Each accepted click builds a
		// new MainPopupWindow around the search field.
		if (!DoubleClickChecker.isFastClick()) {
			final MainPopupWindow popupWindow = new MainPopupWindow(
					mainActivity, mainActivity, mainActivity.searchEdit,
					mainActivity.view);
			popupWindow.toggle(imageView);
		}
	}
}
