/*
 * Performs the refresh posted by PagedRefreshListener. It marks MessageListFragment as refreshing,
 * resets the selected index to -1, and reselects the tab matching the home activity's current
 * messageType. It then finishes the layout's refresh indicator with SUCCEED right after that call.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

class RefreshHandler extends Handler {

    final PagedRefreshListener parent;
    final PullToRefreshLayout layout;

    RefreshHandler(PagedRefreshListener parent, PullToRefreshLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        // 刷新操作
        MessageListFragment.refreshing = true;
        MessageListFragment.selectedIndex = -1;
        MessageListFragment.selectTab(MessageListFragment.homeActivity.messageType);
        layout.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

}
