/*
 * Keeps the box image and dense-number text views of one gift cell. They are found once at
 * inflation, so GiftBoxAdapter can refill them when the cell is reused.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

public class GiftBoxViewHolder {
    final GiftBoxAdapter adapter;
    public ImageView boxImage;
    public TextView denseNumText;

    public GiftBoxViewHolder(GiftBoxAdapter adapter, View view) {
        this.adapter = adapter;
        boxImage = (ImageView) view.findViewById(R.id.detial_one_box);
        denseNumText = (TextView) view.findViewById(R.id.detial_one_denseNum);
    }
}
