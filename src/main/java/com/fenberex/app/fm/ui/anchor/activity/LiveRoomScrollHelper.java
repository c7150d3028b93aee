/*
 * Attaches the page-loading listener to a live room scroll layout. The handler calls
 * bindScrollLayout on each poll, so the listener is set again each time.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.ui.anchor.horizontalscrollview.ScrollLayout;

class LiveRoomScrollHelper {
    private int childCount;
    final LiveRoomActivity activity;

    LiveRoomScrollHelper(LiveRoomActivity activity) {
        this.activity = activity;
    }

    public void bindScrollLayout(ScrollLayout scrollLayout) {
        childCount = scrollLayout.getChildCount();

        scrollLayout.setOnScreenChangeListenerDataLoad(new LiveRoomScreenChangeListener(
                this));
    }
}
