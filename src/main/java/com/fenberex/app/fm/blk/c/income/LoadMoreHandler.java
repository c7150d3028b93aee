/*
 * Runs a load-more of the bill list. If the list holds fewer items than one page, it treats
 * everything as loaded, shows a toast and closes the footer. Otherwise it advances currentPage and
 * requests that page.
 */
package com.fenberex.app.fm.blk.c.income;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class LoadMoreHandler extends Handler {
	final PullRefreshListener refreshListener;
	final PullToRefreshLayout refreshLayout;
	LoadMoreHandler(PullRefreshListener refreshListener,PullToRefreshLayout refreshLayout) {
		this.refreshLayout = refreshLayout;
		this.refreshListener = refreshListener;
	}

	public void handleMessage(Message msg) {
		refreshListener.fragment.isRefreshing = true;
		if(refreshListener.fragment.accountList.size()<refreshListener.fragment.pageSize){
			ToastUtil.showToast("数据已全部加载");
			refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
		}else{
		// This is a pre-increment, so with currentPage 1 the request is for page "2", and
		// currentPage is already 2 before the response arrives.
		refreshListener.fragment.loadAllAccount(String.valueOf(++refreshListener.fragment.currentPage));
		}
	};
}
