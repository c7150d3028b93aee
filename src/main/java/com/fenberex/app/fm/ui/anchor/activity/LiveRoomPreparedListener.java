/*
 * Starts playback as soon as the live room's player finishes preparing its source.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.media.MediaPlayer;

class LiveRoomPreparedListener implements MediaPlayer.OnPreparedListener {
    final LiveRoomActivity activity;

    LiveRoomPreparedListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
