package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * Opens the tapped album, passing its bucket under "imagelist".
 */
class AlbumItemClickListener
    implements AdapterView.OnItemClickListener
{
    final AlbumsActivity activity;

    AlbumItemClickListener(AlbumsActivity paramAlbumsActivity)
    {
        this.activity = paramAlbumsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.activity.finish();
        Intent localIntent = new Intent(this.activity, AlbumItemActivity.class);
        // The click position is used as an index into albums, which match the adapter order.
        localIntent.putExtra("imagelist", (Serializable)this.activity.albums.get(paramInt));
        this.activity.startActivity(localIntent);
    }
}
