package com.welberix.roadrank.sdk;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

 /**
  * Sends each fix to updateLocation. Provider state changes are only logged. It is registered in
  * initGps and removed when the view is detached.
  */
 class GpsLocationListener implements LocationListener{
	
	final RoadRankView roadRankView;
	
	GpsLocationListener(RoadRankView roadRankView){
		this.roadRankView = roadRankView;
	}
	
	@Override
	public void onLocationChanged(Location location) {
		this.roadRankView.updateLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
		this.roadRankView.log(provider + "无效");
	}

	@Override
	public void onProviderEnabled(String provider) {
		this.roadRankView.log(provider + "有效");
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		switch (status) {
		case LocationProvider.OUT_OF_SERVICE:
			this.roadRankView.log("出服务区");
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			this.roadRankView.log("临时无效");
			break;
		case LocationProvider.AVAILABLE:
			this.roadRankView.log("定位有效");
			break;
		}

	}
}
