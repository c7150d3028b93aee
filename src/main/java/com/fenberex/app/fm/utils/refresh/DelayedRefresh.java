/*
 * Runnable that, when run, asks its owner's pull-to-refresh frame to start refreshing and passes
 * the stored flag on to autoRefresh.
 */
package com.fenberex.app.fm.utils.refresh;

class DelayedRefresh implements Runnable {

    final RecyclerRefreshHandler owner;
    final boolean refreshFlag;

    DelayedRefresh(RecyclerRefreshHandler owner, boolean refreshFlag) {
        this.owner = owner;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void run() {
        owner.ptrFrame.autoRefresh(refreshFlag);
    }

}
