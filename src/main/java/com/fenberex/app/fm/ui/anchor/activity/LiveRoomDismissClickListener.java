/*
 * Close button for the live room's dialog. It dismisses the dialog and does nothing else.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class LiveRoomDismissClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomDismissClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
