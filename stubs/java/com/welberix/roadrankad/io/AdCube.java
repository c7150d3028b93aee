// Plain stand-in for the ad service's client (an ad service, not rebuilt): it holds no ads, so
// every ad request answers "no content" and RoadRankAd speaks its plain report after its wait.
package com.welberix.roadrankad.io;

import android.content.Context;
import android.location.Location;

public class AdCube {
	private OnAdCubeListener listener;

	public AdCube(Context context, String appKey, String secret, String accountId, boolean isLocation) {
	}

	public void setAdCubeListener(OnAdCubeListener listener) {
		this.listener = listener;
	}

	public void get(String accountId, Location location, int adType) {
		if (listener != null) {
			listener.onError("广告内容不存在");
		}
	}

	/** Read receipts go nowhere: no ad was ever given. */
	public void cb(String aid, int typ, Location location) {
	}

	public String getAID() {
		return null;
	}

	public AdCubeContent getContent() {
		return null;
	}
}
