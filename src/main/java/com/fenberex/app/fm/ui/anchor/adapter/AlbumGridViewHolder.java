/*
 * Holds the cover ImageView of one album cell. It is looked up once when the cell is inflated, so
 * AlbumGridAdapter can rebind it on reuse.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.fm.R;

public class AlbumGridViewHolder {
    final AlbumGridAdapter adapter;
    public ImageView albumImage;

    public AlbumGridViewHolder(AlbumGridAdapter adapter, View view) {
        this.adapter = adapter;
        albumImage = (ImageView) view.findViewById(R.id.album_one_image);
    }
}
