/*
 * Holds one RewardExpandableAdapter child row's date and number TextViews and its two progress
 * bars; the adapter builds a new one per bind.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

class RewardHolder {
    final RewardExpandableAdapter adapter;

    RewardHolder(RewardExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    TextView dataText;

    TextView numberText;

    ProgressBar firstProgress;
    ProgressBar otherProgress;
}
