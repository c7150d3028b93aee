package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.fm.R;

/**
 * Caches the album cover view of one row; built once per inflated view.
 */
public class AlbumViewHolder2 {
    final AlbumAdapter2 adapter;
    public ImageView albumImage;

    public AlbumViewHolder2(AlbumAdapter2 adapter, View view) {
        this.adapter = adapter;
        albumImage = (ImageView) view.findViewById(R.id.album_one_image);
    }
}
