/*
 * Response handler for the bill list request. It posts messages 11 and 12 to the home activity's
 * handler around each request. When a refresh or load-more is in progress, it ends the
 * pull-to-refresh indicators. It passes the body to handleResult when requestType is 10.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import library.http.RequestCallback;

class ListRequestCallback extends RequestCallback {
	final BillDetailFragment fragment;
	ListRequestCallback(BillDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() { 
		fragment.homeActivity.homeHandler.sendEmptyMessage(11); 
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		final String errorCode = ResponseParser.parseErrorCode(content);
		if (errorCode.equals("0")) {
			// Both indicators are finished because pull-down and load-more both set isRefreshing,
			// and the callback cannot tell which one started the request.
			if (fragment.isRefreshing) {
				fragment.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				fragment.isRefreshing = false;
			}
		}
		// handleResult runs for requestType 10 whatever the error code is. Other types are
		// ignored.
		switch (fragment.requestType) {
		case 10: 
			fragment.handleResult(errorCode, content);
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// On failure both indicators end with FAIL, and the flag is cleared so the next gesture
		// can start.
		if (fragment.isRefreshing) {
			fragment.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
			fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
			fragment.isRefreshing = false;
		}
	}

	@Override
	public void onFinish() {
		fragment.homeActivity.homeHandler.sendEmptyMessage(12);
	}

}
