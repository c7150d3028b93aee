/*
 * On a playback error, clears both playing flags and resets the player to its idle state.
 */
package com.fenberex.app.fm.blk.activity;

import android.media.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final HomeActivity activity;

    PlayerErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        HomeActivity.isPlaying = false;
        this.activity.isVoicePlaying = false;
        mp.reset();
        // Returning false tells MediaPlayer the error was not handled, which makes it also call
        // the completion listener.
        return false;
    }
}
