/*
 * Callback given a SwipeMenu to fill through its create method.
 */
package com.fenberex.app.fm.blk.widget.SwipeMenuListView;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
