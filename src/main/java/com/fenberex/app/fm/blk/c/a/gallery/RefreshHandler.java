/*
 * On a pull-to-refresh it only redraws the current adapter with the data already loaded and sends
 * no request, then reports success to the layout.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

class RefreshHandler extends Handler {
	final PhotoRefreshListener refreshListener;
	final PullToRefreshLayout layout;
	RefreshHandler(PhotoRefreshListener rl, PullToRefreshLayout ptr) {
		refreshListener = rl;
		layout = ptr;
	}
	@Override
	public void handleMessage(Message msg) {
		refreshListener.fragment.photoAdapter.notifyDataSetChanged();
		// 千万别忘了告诉控件刷新完毕了哦！
		layout.refreshFinish(PullToRefreshLayout.SUCCEED);
	}
}
