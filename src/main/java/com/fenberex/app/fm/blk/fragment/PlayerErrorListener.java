/*
 * On a player error it clears both playing flags and resets the player to idle so playAudio can
 * set a new source; returning false makes the player also call its completion listener.
 */
package com.fenberex.app.fm.blk.fragment;

import android.media.MediaPlayer;

import com.fenberex.app.fm.blk.activity.HomeActivity;

class PlayerErrorListener implements MediaPlayer.OnErrorListener{

	final MessageListFragment fragment;
	
	PlayerErrorListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		fragment.playing = false;
		HomeActivity.isPlaying = false;
		mp.reset();
		return false;
	}
}
