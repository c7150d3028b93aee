/*
 * Connects the latest-roads PullToRefreshLayout to its fragment. A pull-down or pull-up posts one
 * message, delayed by 1000 ms, to a new handler on the calling thread's looper; that handler then
 * reloads page 1 or loads the next page.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout.OnRefreshListener;

class SysRoadRefreshListener implements OnRefreshListener {
	final SysRoadInfoFragment outerFragment;

	SysRoadRefreshListener(SysRoadInfoFragment sysRoadInfoFragment) {
		this.outerFragment = sysRoadInfoFragment;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		new SysRoadRefreshHandler(this)
				.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new SysRoadLoadMoreHandler(this, pullToRefreshLayout)
				.sendEmptyMessageDelayed(0, 1000);
	}
}
