/*
 * Releases the view's TTS player off the calling thread, skipping it when TTS is disabled or
 * absent.
 */
package com.welberix.roadrank.sdk;

class TtsReleaseThread extends Thread{
	final RoadRankView roadRankView;
	TtsReleaseThread(RoadRankView roadRankView){
		this.roadRankView = roadRankView;
	}
	@Override
	public void run() {
		if( true == this.roadRankView.ttsEnabled && null != this.roadRankView.ttsPlayer ){
			this.roadRankView.ttsPlayer.release();
		}
	}
}
