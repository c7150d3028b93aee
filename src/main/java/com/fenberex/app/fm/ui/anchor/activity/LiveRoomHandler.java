/*
 * Runs live room refreshes on the looper thread that built the handler, so timer tasks can trigger
 * UI work by sending a message code.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Handler;
import android.os.Message;

class LiveRoomHandler extends Handler {
    final LiveRoomActivity activity;

    LiveRoomHandler(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 1 comes from the poll task: it reloads the ranking and rebinds its scroll layout.
        // Code 2 reloads the anchor and the ranking. Code 3 switches to the message tab.
        if (msg.what == 1) {
            activity.rankPresenter.queryPresent();
            activity.popupHelper.bindScrollLayout(activity.rankUsers);
        } else if (msg.what == 2) {
            // 查询主播信息
            activity.liveroomPresenter.queryAnchor();
            activity.rankPresenter.queryPresent();
        } else if (msg.what == 3) {
            activity.messageTab.performClick();
        }
    }
}
