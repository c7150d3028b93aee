/*
 * Holds the single image view of an album photo item, looked up once by id when the holder is
 * created.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.fm.R;

/**
 * 类描述：ViewHolder
 */

public class AlbumViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.album_one_image);
    }
}
