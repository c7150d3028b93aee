/*
 * Runs a pull-down refresh of the bill list. It marks the fragment as refreshing, requests page 1
 * and resets currentPage to 1, so later load-more requests continue from page 2.
 */
package com.fenberex.app.fm.blk.c.income;

import android.os.Handler;
import android.os.Message;

class FirstPageHandler extends Handler {
	final PullRefreshListener refreshListener;
	FirstPageHandler(PullRefreshListener refreshListener){
		this.refreshListener = refreshListener;
	}
	@Override
	public void handleMessage(Message msg) {
		refreshListener.fragment.isRefreshing = true;  
		refreshListener.fragment.loadAllAccount(String.valueOf(1)); //默认第一页
		refreshListener.fragment.currentPage = 1;
	}
}
