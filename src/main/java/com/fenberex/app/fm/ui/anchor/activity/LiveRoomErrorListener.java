/*
 * Resets the player to idle after an error. Returning false lets the completion listener run, and
 * that listener does nothing.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.media.MediaPlayer;

class LiveRoomErrorListener implements MediaPlayer.OnErrorListener {
    final LiveRoomActivity activity;

    LiveRoomErrorListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int errorType, int errorCode) {
        player.reset();
        return false;
    }
}
