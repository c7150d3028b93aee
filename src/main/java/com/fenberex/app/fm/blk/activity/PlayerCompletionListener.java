/*
 * Clears both the static and the per-activity playing flags when playback ends, so a later tap can
 * start another voice.
 */
package com.fenberex.app.fm.blk.activity;

import android.media.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final HomeActivity activity;

    PlayerCompletionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        HomeActivity.isPlaying = false;
        this.activity.isVoicePlaying = false;
    }
}
