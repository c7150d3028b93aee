/*
 * Toggles the live room's slide menu drawer open or closed on each click.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class LiveRoomFollowClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomFollowClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until both drawerLayout and slideMenu are set, which avoids a null
        // dereference before the views exist.
        if (activity.drawerLayout != null && activity.slideMenu != null) {
            if (!activity.drawerLayout.isDrawerOpen(activity.slideMenu)) {
                activity.drawerLayout.openDrawer(activity.slideMenu);
            } else {
                activity.drawerLayout.closeDrawer(activity.slideMenu);
            }
        }
    }
}
