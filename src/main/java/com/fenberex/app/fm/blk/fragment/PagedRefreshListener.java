/*
 * Connects a MessageListFragment's pull-to-refresh layout to two delayed handlers. Pulling down to
 * refresh and pulling up to load more each post an empty message, 1000 ms later, to a new
 * RefreshHandler or LoadMoreHandler, and that handler does the work.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

/**
 * 分页刷新监听器
 */
class PagedRefreshListener implements PullToRefreshLayout.OnRefreshListener {

    final MessageListFragment fragment;

    PagedRefreshListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        new LoadMoreHandler(this, layout).sendEmptyMessageDelayed(0, 1000L);
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        new RefreshHandler(this, layout).sendEmptyMessageDelayed(0, 1000L);
    }
}
