/*
 * Watches location updates and calls onHookReserved once each time the getSpeedKmh value turns
 * nonzero after a zero reading.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LiveRoomLocationListener implements LocationListener {
    final LiveRoomActivity activity;
    /**
     * Holds the latest getSpeedKmh result; it starts at 0.
     */
    float lastAccuracy;

    LiveRoomLocationListener(LiveRoomActivity activity) {
        this.activity = activity;

        lastAccuracy = 0;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastAccuracy = activity.getSpeedKmh(location);

        // flagActive works as a one-shot latch. Readings 0, 3, 5, 0, 2 fire the hook at 3 and
        // again at 2, since only a reading of exactly 0 re-arms it.
        if (activity.flagActive && lastAccuracy != 0.0f) {
            activity.onHookReserved();
            activity.flagActive = false;
        }
        if (!activity.flagActive && lastAccuracy == 0.0f) {
            activity.flagActive = true;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Provider changes pass null to getSpeedKmh and ignore its result.
        activity.getSpeedKmh(null);
    }

    @Override
    public void onProviderEnabled(String provider) {
        activity.getSpeedKmh(null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        activity.getSpeedKmh(null);
    }
}
