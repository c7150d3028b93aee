/*
 * Runs a delayed pull-to-refresh for AttentionRoadFragment. It flags a resetting refresh, goes
 * back to page 1 with an empty list, and requests page 1 again.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;

import java.util.ArrayList;

class RoadListRefreshHandler extends Handler {
	final RoadListRefreshListener listener;

	RoadListRefreshHandler(RoadListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		listener.fragment.refreshing = true;
		listener.fragment.needsReset = true;
		listener.fragment.currentPage = 1;
		listener.fragment.roadList = new ArrayList<RoadTrafficListInfo>();
		listener.fragment.requestRoadCondition(String.valueOf(1));
	}
}
