package com.fenberex.app.fm.ui.anchor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain field holder; HotRoadAdapter fills each field right after inflating a cell.
 */
class HotRoadViewHolder {
    public ImageView image;
    public TextView backText, listText;
}
