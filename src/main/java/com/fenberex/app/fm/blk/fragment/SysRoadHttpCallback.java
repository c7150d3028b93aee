/*
 * Handles the HTTP lifecycle of every road-list request sent by SysRoadInfoFragment, showing and
 * dismissing the home activity's loading dialog around each one. It stores the parsed result code
 * in the fragment and hands the response to onRoadListResult. It then closes any running refresh
 * or load-more indicators and clears the refreshing flag.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class SysRoadHttpCallback extends HttpCallback {
	final SysRoadInfoFragment fragment;

	SysRoadHttpCallback(SysRoadInfoFragment sysRoadInfoFragment) {
		this.fragment = sysRoadInfoFragment;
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
		fragment.resultCode = ResponseParser.parseErrorCode(response);
		fragment.onRoadListResult(fragment.resultCode, response);
		// Indicators are closed as succeeded only for code "0". For other codes, onRoadListResult
		// has already closed them as failed.
		if (fragment.resultCode.equals("0")) {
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
		if (fragment.refreshing) {
			fragment.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
			fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
			fragment.refreshing = false;
		}
	}
}
