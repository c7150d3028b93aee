package com.welberix.roadrank.io;

import android.location.Location;

/**
 * 路况控件监听接口: the engine's callbacks plus each location fix.
 */
public interface OnRoadRankViewListener extends OnRoadRankListener {

	void onLocationChanged(Location location);
}
