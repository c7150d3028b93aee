/*
 * Playback completion listener for the live room's player. It takes no action when a clip ends.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.media.MediaPlayer;

class LiveRoomCompletionListener implements MediaPlayer.OnCompletionListener {
    final LiveRoomActivity activity;

    LiveRoomCompletionListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
    }
}
