/*
 * Ends MainActivity's ten-second chronometer window and sets firstLoad back to true, so
 * MainRoadRankListener may run its location query again.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
	final MainRoadRankListener roadRankListener;

	ChronometerTickListener(MainRoadRankListener mainRoadRankListener) {
		this.roadRankListener = mainRoadRankListener;
	}

	@Override
	public void onChronometerTick(Chronometer chronometer) {
		// 1000 * 10 is 10000 ms. For example, a base of 50000 ms elapsed realtime triggers on the
		// first tick after 60000 ms.
		if(SystemClock.elapsedRealtime() - roadRankListener.mainActivity.chronometer.getBase() > (1000 * 10)){
			roadRankListener.mainActivity.firstLoad = true;
			roadRankListener.mainActivity.chronometer.stop();
		}
	}
}
