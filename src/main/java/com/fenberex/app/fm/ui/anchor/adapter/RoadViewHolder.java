/*
 * Holds the single road-name text view of one reused row.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.widget.TextView;

class RoadViewHolder {
    TextView roadText;

    RoadViewHolder() {
    }
}
