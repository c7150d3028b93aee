/*
 * Moves the OSD's simulated position one second forward along currentDir at gridSize km/h. The
 * result goes to roadRankProvider.updateLocation as a fix with matching bearing and speed.
 * OsdRefreshTask posts it to the main thread, and the new position is written back into the OSD so
 * the next tick continues from there.
 */
package com.welberix.roadrank.sdk;

import android.location.Location;

import com.welberix.roadrank.io.JWD;

class SimulatedLocationTask implements Runnable{

	final OsdRefreshTask task;
	
	SimulatedLocationTask(OsdRefreshTask task){
		this.task = task;
	}
	
    public void run() {  
    
            Location loc = new Location( "test");

            // km/h converted to kilometers travelled in one second
            double dis = task.osd.gridSize * 1000.0 / 3600.0 / 1000.0;
            
            // For example, gridSize 36 gives dis = 0.01, passed with currentDir from the current
            // point.
            JWD jwd = JWD.GetJWDB(task.osd.currentLon, task.osd.currentLat, dis, task.osd.currentDir);
            
            loc.setLatitude( jwd.m_Latitude );
            loc.setLongitude( jwd.m_Longitude );
            
            loc.setBearing((float)task.osd.currentDir);
            // Speed in m/s: 36 km/h gives 10.
            loc.setSpeed( ( (float) task.osd.gridSize * 1000.0f / 3600.0f ) );

            task.osd.currentLon = jwd.m_Longitude;
            task.osd.currentLat = jwd.m_Latitude;
            task.osd.roadRankProvider.updateLocation(loc);
            
            task.osd.scaleFactor++;
    }  

}
