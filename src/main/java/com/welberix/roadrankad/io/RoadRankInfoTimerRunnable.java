/*
 * Runs on the main thread after the delay, delivering any still-pending traffic text and clearing
 * the flag so a new timer may start.
 */
package com.welberix.roadrankad.io;

final class RoadRankInfoTimerRunnable implements Runnable {

	private RoadRankInfoTimerTask timerTask;
	
	RoadRankInfoTimerRunnable(RoadRankInfoTimerTask timerTask) {
		this.timerTask = timerTask;
	}
	
	@Override
	public void run() {
		timerTask.roadRankAd.logTxt("roadRankInfoTimer run");
		timerTask.roadRankAd.broadRoadRank();
		timerTask.roadRankAd.roadRankInfoTimerFlag = false;
	}
	
}
