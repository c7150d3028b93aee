/*
 * Feeds each location fix into GPSActivity. It stores the fix as the current one and shows the
 * speed. While firstLoad is set, it re-requests road data starting from this fix; after that, it
 * hands the fix to handleLocation.
 */
package com.fenberex.app.fm.activity;

import android.location.Location;
import android.location.LocationListener;

import com.fenberex.app.fm.daokeroad.bean.FMLatLng;

/**
 * 定位更新：显示速度和方向；还没有路况时请求路况，之后交给handleLocation
 */
class RoadLocationListener implements LocationListener {
	final GPSActivity activity;

	RoadLocationListener(GPSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		activity.currentLocation = location;
		GPSActivity.showSpeed(activity, location);
		if (activity.firstLoad) {
			// 路况到达前，每次定位都以当前位置为起点重新请求
			activity.lastLatLng = new FMLatLng(location.getLatitude(), location.getLongitude());
			activity.lastBearing = location.getBearing();
			activity.requestRoute();
		} else {
			activity.handleLocation(location);
		}
		// Assigned last, so while requestRoute or handleLocation runs, lastLocation still holds
		// the previous fix.
		activity.lastLocation = location;
	}
}
