/*
 * Runs a delayed load-more. While more pages remain, it advances PersonalPhotoFragment.pageNumber
 * and requests that page; otherwise it resets to page 1 and tells the user all photos are loaded.
 * The layout is told the load finished right after the request is sent, not when the reply
 * arrives.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class LoadMoreHandler extends Handler {
	final PhotoRefreshListener refreshListener;
	final PullToRefreshLayout layout;
	LoadMoreHandler(PhotoRefreshListener rl, PullToRefreshLayout ptr) {
		refreshListener = rl;
		layout = ptr;
	}
	@Override
	public void handleMessage(Message msg) {
		if (!refreshListener.fragment.lastPage) {
			refreshListener.fragment.pageNumber ++;
			refreshListener.fragment.requestPhotoPage();
		} else {
			refreshListener.fragment.pageNumber = 1;
			ToastUtil.showToast("照片已全部加载");
		}
		// 千万别忘了告诉控件加载完毕了哦！
		layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
	}
}
