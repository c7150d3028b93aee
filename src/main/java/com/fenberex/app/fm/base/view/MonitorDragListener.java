/*
 * Touch listener that drags the floating monitor view. ACTION_DOWN records the finger's raw
 * position and the window's x and y. Each ACTION_MOVE then shifts the window by the finger's
 * offset and pushes the layout to the WindowManager.
 */
package com.fenberex.app.fm.base.view;

import android.view.MotionEvent;
import android.view.View;

class MonitorDragListener implements View.OnTouchListener {
	final DCActivity activity;

	MonitorDragListener(DCActivity activity) {
		this.activity = activity;
	}

	int startWindowX;
	int startWindowY;
	int downRawX;
	int downRawY;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates are used because view-relative ones would shift as the window
			// moves under the finger.
			downRawX = (int) event.getRawX();
			downRawY = (int) event.getRawY();
			startWindowX = activity.mMonitorParams.x;
			startWindowY = activity.mMonitorParams.y;
			break;

		case MotionEvent.ACTION_MOVE:
			int offsetX = (int) event.getRawX() - downRawX;
			int offsetY = (int) event.getRawY() - downRawY;
			if (startWindowX + offsetX > activity.diaplayWidth / 2) {
				activity.mMonitorParams.x = activity.diaplayWidth;
			} else {
				activity.mMonitorParams.x = 0;
			}
			// Example: a window starting at x 100, with the finger down at raw x 300 and now at
			// 350, ends at x 150.
			activity.mMonitorParams.x = startWindowX + offsetX;
			activity.mMonitorParams.y = startWindowY + offsetY;
			activity.mWindowManager.updateViewLayout(activity.mAbMonitorView,
					activity.mMonitorParams);
		}
		return true;
	}
}
