/*
 * Caches one DateProgressAdapter row's two progress bars and two TextViews, and keeps the adapter
 * that created it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

class DateProgressHolder {
    final DateProgressAdapter adapter;

    DateProgressHolder(DateProgressAdapter adapter) {
        this.adapter = adapter;
    }

    ProgressBar firstProgress;

    ProgressBar otherProgress;

    TextView dataText;

    TextView numberText;
}
