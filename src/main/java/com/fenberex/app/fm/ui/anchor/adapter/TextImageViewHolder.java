/*
 * Plain holder for an icon and two text views, with no constructor logic.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TextImageViewHolder{
    public ImageView icon;
    public TextView titleText, subtitleText;
}
