/*
 * Host callbacks: onReachEnd when scrolling settles at the list's last item, and onRefresh when a
 * pull refresh begins.
 */
package com.fenberex.app.fm.utils.city;

import android.support.v7.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface RecyclerRefreshCallback {
    void onReachEnd(RecyclerView recyclerView, int newState);
    void onRefresh(PtrFrameLayout frame);
}
