/*
 * Fills a grid of gift boxes from BoxList entries, showing each box image and its dense number.
 * Cell views are reused through the view tag, which holds a GiftBoxViewHolder.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.ListAdapterBase;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;

import java.util.List;

/**礼物盒列表适配器*/
public class GiftBoxAdapter extends ListAdapterBase<BoxList> {

    public GiftBoxAdapter(List<BoxList> list, Context context, int size) {
        super(list, context);
        this.itemSize = size;
    }

    private int itemSize;
    private GiftBoxViewHolder holder = null;

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.anchor_act_detial_giftitem, viewGroup, false);
            holder = new GiftBoxViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (GiftBoxViewHolder) view.getTag();
        }

        holder.boxImage.setImageURI(Uri.parse(items.get(i).getBoxImg()));
        // The box image is a square half the given width. Example: itemSize 301 gives 150 by 150
        // after integer division.
        holder.boxImage.setLayoutParams(new LinearLayout.LayoutParams(itemSize / 2, itemSize / 2));
        // Concatenating with "" gives setText a String, whatever type the dense number has.
        holder.denseNumText.setText(items.get(i).getBoxDenseNum() + "");

        return view;
    }
}
