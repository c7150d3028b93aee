/*
 * Runs a delayed load-more for SysRoadInfoFragment. It marks a refresh that neither resets the
 * adapter nor starts a new search, so the next page is appended to roadList.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class SysRoadLoadMoreHandler extends Handler {
	final SysRoadRefreshListener listener;
	final PullToRefreshLayout layout;

	SysRoadLoadMoreHandler(SysRoadRefreshListener listener,
			PullToRefreshLayout layout) {
		this.listener = listener;
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		listener.outerFragment.reloadAdapter = false;
		listener.outerFragment.refreshing = true;
		listener.outerFragment.newSearch = false;
		// Example: with 4 total pages and currentPage 3, the check 3 <= 3 holds, so page 4 is
		// requested. Once currentPage is 4, the all-loaded toast shows and the indicator closes as
		// succeeded.
		if (listener.outerFragment.currentPage <= listener.outerFragment.pageInfo
				.getTotalPage() - 1) {
			listener.outerFragment.loadRoadPage(String
					.valueOf(++listener.outerFragment.currentPage));
		} else {
			ToastUtil.showToast("数据已全部加载");
			layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
		}
	}
}
