/*
 * Clears HomeActivity.isPlaying, which onDownloadFinished set to true, once the MediaPlayer
 * reaches the end of a clip.
 */
package com.fenberex.app.fm.blk.fragment;

import android.media.MediaPlayer;

import com.fenberex.app.fm.blk.activity.HomeActivity;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener{

	final MessageListFragment fragment;
	PlayerCompletionListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		HomeActivity.isPlaying = false;
	}
}
