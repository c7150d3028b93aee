/*
 * Dialog action that closes the live room's dialog and then starts speech recording.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class LiveRoomStopClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomStopClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();

        activity.startSpeechRecording();
    }
}
