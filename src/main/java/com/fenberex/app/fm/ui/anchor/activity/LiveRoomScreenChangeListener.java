/*
 * Loads the next page of presents when the ranking scroll layout changes screen.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.ui.anchor.horizontalscrollview.OnPositionChangeListener;

class LiveRoomScreenChangeListener implements OnPositionChangeListener {
    final LiveRoomScrollHelper holder;

    LiveRoomScreenChangeListener(LiveRoomScrollHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onPositionChanged(int currentPage) {
        // Paging follows the activity's counter, not the argument. currentPage 2 of 3 becomes 3
        // and queries; at 3 of 3 nothing happens.
        if (holder.activity.currentPage < holder.activity.totalPages) {
            holder.activity.currentPage = holder.activity.currentPage + 1;
            holder.activity.queryPresentPresenter.queryPresent();
            holder.activity.giftMode = 1;
        }
    }

}
