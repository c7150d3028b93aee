/*
 * Runs a delayed pull-to-refresh for SysRoadInfoFragment. It flags an adapter reset, empties
 * roadList, goes back to page 1 and requests page 1 in the current search mode.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;

import java.util.ArrayList;

class SysRoadRefreshHandler extends Handler {
	final SysRoadRefreshListener listener;

	SysRoadRefreshHandler(SysRoadRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		listener.outerFragment.refreshing = true;
		listener.outerFragment.reloadAdapter = true;
		listener.outerFragment.currentPage = 1;
		listener.outerFragment.roadList = new ArrayList<RoadTrafficListInfo>();
		listener.outerFragment.loadRoadPage(String.valueOf(1));
	}
}
