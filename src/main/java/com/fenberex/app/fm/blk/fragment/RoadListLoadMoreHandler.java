/*
 * Runs a delayed load-more for AttentionRoadFragment. It marks the request as a refresh that
 * appends instead of resetting, then requests the next page while pages remain.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class RoadListLoadMoreHandler extends Handler {
	final RoadListRefreshListener listener;
	final PullToRefreshLayout layout;

	RoadListLoadMoreHandler(RoadListRefreshListener listener,
			PullToRefreshLayout layout) {
		this.listener = listener;
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		listener.fragment.needsReset = false;
		listener.fragment.refreshing = true;
		// Example: with 3 total pages and currentPage 2, the check 2 <= 2 holds, so currentPage
		// becomes 3 and page 3 is requested. At 3 the all-loaded toast shows instead and the
		// load-more indicator closes as succeeded.
		if (listener.fragment.currentPage <= listener.fragment.pageInfo
				.getTotalPage() - 1) {
			listener.fragment.requestRoadCondition(String
					.valueOf(++listener.fragment.currentPage));
		} else {
			ToastUtil.showToast("数据已全部加载");
			layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
		}
	}
}
