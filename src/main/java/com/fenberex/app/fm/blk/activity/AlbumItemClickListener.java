/*
 * Click handler for the album grid: it finishes AlbumsActivity and starts AlbumItemActivity with
 * the tapped album as an extra.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class AlbumItemClickListener
    implements AdapterView.OnItemClickListener
{
    final AlbumsActivity activity;

    AlbumItemClickListener(AlbumsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.activity.finish();
        Intent intent = new Intent(this.activity, AlbumItemActivity.class);
        // The position indexes activity.albums, which the bucket load callback assigns; the entry
        // is sent as a Serializable under "imagelist".
        intent.putExtra("imagelist", (Serializable)this.activity.albums.get(position));
        this.activity.startActivity(intent);
    }
}
