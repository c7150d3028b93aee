/*
 * On each timer tick, posts a SimulatedLocationTask to the main looper, so simulated fixes update
 * the views on the UI thread.
 */
package com.welberix.roadrank.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class OsdRefreshTask extends TimerTask{

	final RoadRankOSD osd;
	
	OsdRefreshTask(RoadRankOSD osd){
		this.osd = osd;
	}
	
	@Override
	public void run() {
        new Handler( Looper.getMainLooper()).post( new SimulatedLocationTask(this));
	}

}
