/*
 * Once the player is prepared, starts playback, sets up the countdown seconds and label, starts
 * the play timer and marks both playing flags.
 */
package com.fenberex.app.fm.blk.activity;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final HomeActivity activity;

    PlayerPreparedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        // Integer division drops the fraction, and the +1 rounds the count up. For example, 4500
        // ms gives 4 + 1 = 5 seconds.
        this.activity.voiceTime = (player.getDuration() / 1000) + 1;
        this.activity.playerStatusText.setText(String.valueOf(this.activity.voiceTime));
        // The timer starts only after voiceTime is set, because the handler's countdown reads that
        // field.
        this.activity.startPlayTimer();
        this.activity.isVoicePlaying = true;
        HomeActivity.isPlaying = true;
    }
}
