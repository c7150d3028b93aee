/*
 * Runs the delayed load-more step posted by PagedRefreshListener, working entirely on
 * MessageListFragment's static state. For message type 1 it checks newMessages against pageSize;
 * for type 2 it checks requests against requestPageSize. When the list is smaller than its page
 * size, it reports that everything is loaded and finishes the indicator with SUCCEED; otherwise it
 * asks MessageListFragment for the next batch. Any other type only sets the flags.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class LoadMoreHandler extends Handler {
    
    final PagedRefreshListener parent;
    final PullToRefreshLayout layout;
    
    LoadMoreHandler(PagedRefreshListener parent, PullToRefreshLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // 载入更多
        MessageListFragment.loadingMore = true;
        // loadingMore is set to true and selectedIndex is reset to -1 before branching, even when
        // no further load follows.
        MessageListFragment.selectedIndex = -1;
        int type = MessageListFragment.homeActivity.messageType;
        if (type == 1) {
            if (MessageListFragment.newMessages.size() < MessageListFragment.pageSize) {
                ToastUtil.showToast("数据已全部加载");
                layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            } else {
                MessageListFragment.loadListenerMessages();
            }
        }
        else if (type == 2) {
            if (MessageListFragment.requests.size() < MessageListFragment.requestPageSize) {
                ToastUtil.showToast("数据已全部加载");
                layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            } else {
                MessageListFragment.loadRequestMessages();
            }
        }
    }

}
