/*
 * Handles the HTTP lifecycle of the followed-road request for AttentionRoadFragment. It shows the
 * home activity's loading dialog around the request and stores the parsed result code back into
 * the fragment before handleRoadResult uses it. When a pull-to-refresh or load-more is running, it
 * closes both indicators and clears the fragment's refreshing flag so the next pull can start.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class AttentionRoadCallback extends HttpCallback {
	final AttentionRoadFragment fragment;

	AttentionRoadCallback(AttentionRoadFragment attentionRoadFragment) {
		this.fragment = attentionRoadFragment;
	}

	@Override
	public void onFinish() {
		fragment.homeActivity.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		fragment.homeActivity.showDefaultLoading();
	}

	@Override
	public void onSuccess(int statusCode, String response) {
		fragment.cityKey = ResponseParser.parseErrorCode(response);
		fragment.handleRoadResult(fragment.cityKey, response);
		if (fragment.cityKey.equals("0")) {
			if (fragment.refreshing) {
				fragment.refreshLayout
						.refreshFinish(PullToRefreshLayout.SUCCEED);
				fragment.refreshLayout
						.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				fragment.refreshing = false;
			}
		}
	}

	@Override
	public void onFailure(int statusCode, String response, Throwable throwable) {
		ToastUtil.showToast("加载数据失败");
		// Both indicators are finished because the refreshing flag does not record whether a
		// pull-down or a pull-up started the request.
		if (fragment.refreshing) {
			fragment.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
			fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
			fragment.refreshing = false;
		}
	}
}
