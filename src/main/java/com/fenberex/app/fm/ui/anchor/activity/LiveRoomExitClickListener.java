/*
 * Exit action of the live room's slide menu. It closes the menu first, then asks ExitActivity to
 * finish all registered activities, such as SendSuccessActivity.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.ExitActivity;

class LiveRoomExitClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomExitClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeSlideMenu();
        ExitActivity.getInstance().finishAll();
    }
}
