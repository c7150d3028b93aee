/*
 * Keeps a RewardExpandableAdapter group header's title TextView and the adapter that created it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

class RewardGroupHolder {
    final RewardExpandableAdapter adapter;

    RewardGroupHolder(RewardExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleText;
}
