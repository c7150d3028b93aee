/*
 * Handles back on the anchor list: after a search it restores the tab view; otherwise it closes
 * the screen.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class AnchorBackClickListener implements View.OnClickListener {
    final AnchorActivity activity;

    AnchorBackClickListener(AnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The search editor listener sets this flag when search results replace the tabs.
        if (activity.hasPendingUpdate) {
            activity.hasPendingUpdate = false;
            activity.radioLayout.setVisibility(View.VISIBLE);
            activity.selectLayout.setVisibility(View.GONE);

            // Re-clicks the saved tab to reload it: 0 is hot, 1 is attention, and any other value
            // is rank.
            if (activity.tabType == 0)
                activity.hotButton.performClick();
            else if (activity.tabType == 1) {
                activity.attentionButton.performClick();
            } else {
                activity.rankButton.performClick();
            }
        } else {
            activity.finish();
        }
    }
}
