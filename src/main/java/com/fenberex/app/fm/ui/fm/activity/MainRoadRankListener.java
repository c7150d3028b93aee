/*
 * Road-condition listener for MainActivity that updates the title bar from road rank events and
 * keeps each location fix.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.location.Location;
import android.os.SystemClock;

import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.welberix.roadrank.io.OnRoadRankViewListener;
import com.welberix.roadrank.io.RoadRankInfo;

/**
 * 路况监听器
 * 
 */
class MainRoadRankListener implements OnRoadRankViewListener {
	final MainActivity mainActivity;
	
	MainRoadRankListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onGetRoadRankInfo(RoadRankInfo roadRankInfo) {
		// The title uses the road name from roadRankView's current road rank, not from the
		// roadRankInfo argument.
		mainActivity.mTitleBar.setTitleText(mainActivity.roadRankView.getRoadRank().getRoadName() + "前方路况");
	}

	@Override
	public void onGetRoadRankTxt(int article, String newsTxt) {
		// Only article 8 changes the title. Other values and newsTxt are ignored.
		if (8 == article) {
			mainActivity.mTitleBar.setTitleText("逐向路况");
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		mainActivity.currentLocation = location;
		// The first fix with no city code runs one location query and clears firstLoad. The
		// chronometer started here lets ChronometerTickListener set firstLoad back after ten
		// seconds, so the next query waits at least that long.
		if(StringUtils.isEmpty(LoginConfig.getCityCode()) && mainActivity.firstLoad){
			mainActivity.locationPresenter.query();
			mainActivity.firstLoad = false;
			mainActivity.chronometer.setBase(SystemClock.elapsedRealtime());
			mainActivity.chronometer.start();
			mainActivity.chronometer.setOnChronometerTickListener(new ChronometerTickListener(this));
		}
	}

	@Override
	public void onGetJsonString(String jsonStr) {
	}

}
