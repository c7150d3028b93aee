/*
 * Connects the followed-road PullToRefreshLayout to its fragment. A pull-down or pull-up each
 * posts one message, delayed by 1000 ms, to a new handler bound to the calling thread's looper;
 * that handler then starts the refresh or the next-page load.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout.OnRefreshListener;

class RoadListRefreshListener implements OnRefreshListener {
	final AttentionRoadFragment fragment;

	RoadListRefreshListener(AttentionRoadFragment attentionRoadFragment) {
		this.fragment = attentionRoadFragment;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		new RoadListRefreshHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new RoadListLoadMoreHandler(this, pullToRefreshLayout)
				.sendEmptyMessageDelayed(0, 1000);
	}
}
