/*
 * Turns pull gestures on the bill list into delayed work. Each refresh or load-more posts a
 * message that a new FirstPageHandler or LoadMoreHandler handles one second later. A no-argument
 * Handler binds to the calling thread's Looper, so this work runs on the thread that called the
 * listener.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

class PullRefreshListener implements PullToRefreshLayout.OnRefreshListener {
	final BillDetailFragment fragment;
	
	PullRefreshListener(BillDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new LoadMoreHandler(this, pullToRefreshLayout).sendEmptyMessageDelayed(
				0, 1000);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		new FirstPageHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

}
