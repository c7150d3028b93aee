/*
 * Fills a grid of album covers from AlbumList entries and reuses each cell's AlbumGridViewHolder
 * through the view tag. An item with no first picture shows a built-in no-album drawable. Each
 * cover is sized to a square that is worked out from the width passed in.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.ListAdapterBase;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

/**专辑列表适配器*/
public class AlbumGridAdapter extends ListAdapterBase<AlbumList> {

    public AlbumGridAdapter(List<AlbumList> list, Context context, int size) {
        super(list, context);
        this.itemSize = size;
    }

    private int itemSize;
    private AlbumGridViewHolder holder = null;

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.anchor_act_detial_album_item, viewGroup, false);
            holder = new AlbumGridViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (AlbumGridViewHolder) view.getTag();
        }

        // An empty first-picture value gets the local drawable, so it is never passed to
        // Uri.parse.
        if (StringUtils.isEmpty(items.get(i).getFirstPic())) {
            holder.albumImage.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_noalbum));
        } else {
            holder.albumImage.setImageURI(Uri.parse(items.get(i).getFirstPic()));
        }
        // Example: itemSize 324 gives (324 - 24) / 3 = 100, so the cover is 100 by 100. Integer
        // division drops any remainder.
        holder.albumImage.setLayoutParams(new LinearLayout.LayoutParams((itemSize - 24) / 3, (itemSize - 24) / 3));

        return view;
    }
}
