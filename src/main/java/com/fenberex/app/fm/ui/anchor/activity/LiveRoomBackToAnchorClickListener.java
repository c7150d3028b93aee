/*
 * Leaves the live room for the anchor list: closes the dialog, starts AnchorActivity with type 4
 * and finishes this room.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;

class LiveRoomBackToAnchorClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomBackToAnchorClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish so it does not outlive its window.
        activity.dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        UiUtils.startActivity(activity, AnchorActivity.class, bundle);
        activity.finish();
    }
}
