/*
 * Fires on the Timer's thread and only posts a RoadRankInfoTimerRunnable to the main looper, so
 * RoadRankAd state changes on the main thread.
 */
package com.welberix.roadrankad.io;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

final class RoadRankInfoTimerTask extends TimerTask {

	RoadRankAd roadRankAd;
	
	RoadRankInfoTimerTask(RoadRankAd roadRankAd) {
		super();
		this.roadRankAd = roadRankAd;
	}

	@Override
	public void run() {
		new Handler(Looper.getMainLooper()).post(new RoadRankInfoTimerRunnable(this));
	}
}
