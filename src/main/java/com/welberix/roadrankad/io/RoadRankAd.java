/*
 * Extends RoadRank so a traffic announcement can be prefixed with an ad before it reaches
 * OnRoadRankAdListener. A traffic text of type 4, or of type 3 after new road data has arrived, is
 * held in mBroadInfoStr while an ad is requested from AdCube and a two-second Timer starts.
 * isRoadRank marks the pending announcement. Whichever side clears that flag first delivers the
 * text: RoadRankAdCubeListener with the ad, or the timer through broadRoadRank without it.
 */
package com.welberix.roadrankad.io;

import android.content.Context;

import com.welberix.roadrank.io.RoadRank;
import com.welberix.roadrank.io.RoadRankInfo;

import java.util.Timer;

/**
 * 广告实现相关接口
 *
 */
public class RoadRankAd extends RoadRank{

	/**
	 * Delay before the bare traffic text is announced when no ad has arrived: 1000 * 2 = 2000 ms.
	 */
	private static int ROADRANKINFO_TIME_GAP = 1000 * 2;

	AdCube mAdCube;

	String mBroadInfoStr;
	int roadRankType;
	boolean isRoadRank = false;

	boolean roadRankInfoTimerFlag = false;
	private Timer roadRankInfoTimer = null;
	
	private OnRoadRankAdListener mOnRoadRankAdListener;
	private OnAdCubeListener mOnAdCubeListener = new RoadRankAdCubeListener(this);

	private boolean isGetNewData = false;


	/**
	 * 内网实现对象,SDK内部的广告相关接口<br>
	 * 相关监听{@link OnRoadRankAdListener}
	 */
	public RoadRankAd(Context context, String appKey, String secret, String accountId,
					  OnRoadRankAdListener onRoadRankAdListener, boolean isLocation, boolean debug) {
		super(context, appKey, secret, accountId, onRoadRankAdListener, isLocation, debug);
		// 1 << 2 is 4, the type value that onGetRoadRankTxtCallbak handles by requesting an ad.
		setRoadRankType(1 << 2);
		setGpsEnable(true);
		mAdCube = new AdCube(context, appKey, secret, accountId, isLocation);
		mAdCube.setAdCubeListener(mOnAdCubeListener);
		mOnRoadRankAdListener = onRoadRankAdListener;
	}

	
	final void broadRoadRank() {
		if (isRoadRank) {
			isRoadRank = false;
			onGetRoadRankAdTxtCallbak(roadRankType, null, mBroadInfoStr);
		}
		
	}


	private void startRoadRankInfoTimer() {
		logTxt("startRoadRankInfoTimer()roadRankInfoTimerFlag=" + roadRankInfoTimerFlag);
		// The flag stops a second schedule while one is pending. The Timer is created lazily and
		// reused after a normal run.
		if (!roadRankInfoTimerFlag) {
			roadRankInfoTimerFlag = true;	
			if (null == roadRankInfoTimer) {
				roadRankInfoTimer = new Timer();
			}
			roadRankInfoTimer.schedule(new RoadRankInfoTimerTask(this), ROADRANKINFO_TIME_GAP);
		}
	}


	final void stopRoadRankInfoTimer() {
		logTxt("stopRoadRankInfoTimer()roadRankInfoTimerFlag=" + roadRankInfoTimerFlag);
		if (roadRankInfoTimerFlag) {
			if (null != roadRankInfoTimer) {
				roadRankInfoTimer.cancel();
				// A cancelled Timer cannot schedule again, so it is dropped and recreated on the
				// next start.
				roadRankInfoTimer = null;
			}
			roadRankInfoTimerFlag = false;
		}
	}
	
	
	/**
	 * 用户读取完广告后的反馈接口<br>
	 */
	public void adReadCb(String aid, int typ) {
		
		mAdCube.cb(aid, typ, getCurrentLocation());
	}


	@Override
	public void destroy() {
		super.destroy();
		stopRoadRankInfoTimer();
	}


	public void onGetRoadRankAdTxtCallbak(int errorCode, String adId, String Txt) {
		if (null != mOnRoadRankAdListener) {
			mOnRoadRankAdListener.onGetRoadRankTxt(errorCode, adId, Txt);
		}
	}


	@Override
	public void onGetRoadRankInfoCallbak(RoadRankInfo roadRankInfo) {
		// Set before the superclass handles the data so that a later type 3 text knows fresh road
		// data exists.
		isGetNewData = true;
		super.onGetRoadRankInfoCallbak(roadRankInfo);
	}


	@Override
	public void onGetRoadRankTxtCallbak(int roadRankType, String roadRankTxt) {
		switch (roadRankType) {
		case 1:
			// Type 1 resets the inherited traffic state and requests road info again instead of
			// announcing anything.
			isClearData = true;
			mRoadRankTxt = null;
			roadRankDataList = null;
			getRoadRankInfo(mCurrentLocation);
			break;	
		case 2:
			onGetRoadRankAdTxtCallbak(roadRankType, null, roadRankTxt);
			break;
		case (1 << 2):				
			isRoadRank = true;
			this.roadRankType = roadRankType;
			mBroadInfoStr = roadRankTxt;
			mAdCube.get(getAccountId(), getCurrentLocation(), 1);
			isGetNewData = false;
			startRoadRankInfoTimer();
			break;
			
		case 3:					
			// Type 3 asks for an ad only once per new road data; a repeat without new data is
			// forwarded as plain text.
			if (isGetNewData) {
				isRoadRank = true;
				this.roadRankType = roadRankType;
				mBroadInfoStr = roadRankTxt;
				mAdCube.get(getAccountId(), getCurrentLocation(), 1);
				isGetNewData = false;
				startRoadRankInfoTimer();
			} else {
				onGetRoadRankAdTxtCallbak(roadRankType, null, roadRankTxt);
			}
			break;


		default:
			onGetRoadRankAdTxtCallbak(roadRankType, null, roadRankTxt);
			break;
		}
	}
}
