/*
 * Receives AdCube results for RoadRankAd. onError forwards messages as type 7 only in debug mode.
 * onGetContent reports the ad as read and, if a traffic announcement is pending, stops its timer
 * and delivers the ad text joined to that announcement.
 */
package com.welberix.roadrankad.io;

import android.text.TextUtils;

final class RoadRankAdCubeListener implements OnAdCubeListener {

	private RoadRankAd roadRankAd;
	
	
	RoadRankAdCubeListener(RoadRankAd roadRankAd) {
		this.roadRankAd = roadRankAd;
	}

	
	@Override
	public final void onCb(String errorCode, String result) {
		
		if (TextUtils.equals(errorCode, "0")) {
			roadRankAd.logTxt("已经成功读取广告");
		} else {
			roadRankAd.logTxt("cb回调失败");
		}
	}

	
	@Override
	public final void onError(String error) {
		if (roadRankAd.mDebug) {
			roadRankAd.onGetRoadRankAdTxtCallbak(7, null, error);
		}
	}
	

	@Override
	public final void onGetContent(AdCubeContent content, int type) {
		if (content.isRepeat()) {
			// Drops the cached repeating ad once its remaining count is 1 or less.
			AdCubeRespondCache.getInstance(roadRankAd.mContext).clearStale();
		}
		
		if (1 == type) {
			roadRankAd.mAdCube.cb(roadRankAd.mAdCube.getAID(), 1, roadRankAd.getCurrentLocation());
			
			if (roadRankAd.isRoadRank) {
				roadRankAd.isRoadRank = false;
				roadRankAd.stopRoadRankInfoTimer();
				
				String text = roadRankAd.mAdCube.getContent().getText();
				// Without ad text, the pending traffic text is delivered alone with a null ad id,
				// as broadRoadRank would.
				if (null != text) {
					text = text + "提醒您：" + roadRankAd.mBroadInfoStr;
					roadRankAd.onGetRoadRankAdTxtCallbak(
							roadRankAd.roadRankType, roadRankAd.mAdCube.getAID(), text);
				} else {
					roadRankAd.onGetRoadRankAdTxtCallbak(
							roadRankAd.roadRankType, null, roadRankAd.mBroadInfoStr);
				}
			}
		} else {
			roadRankAd.logTxt("ad type error! type=" + type);
		}
		
	}
}
