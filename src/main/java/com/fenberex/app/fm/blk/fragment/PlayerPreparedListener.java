/*
 * Starts playback once the asynchronous preparation begun in playAudio completes, sets
 * HomeActivity.isPlaying and clears the fragment's playing flag, which covers only the preparing
 * phase.
 */
package com.fenberex.app.fm.blk.fragment;

import android.media.MediaPlayer;

import com.fenberex.app.fm.blk.activity.HomeActivity;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener{

	final MessageListFragment fragment;
	
	PlayerPreparedListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		HomeActivity.isPlaying = true;
		fragment.playing = false;
	}
}
