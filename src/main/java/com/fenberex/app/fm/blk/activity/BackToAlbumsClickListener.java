/*
 * Back button of the single-album screen: it finishes that screen and starts a fresh
 * AlbumsActivity, because the album list was finished when this screen opened.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;

class BackToAlbumsClickListener
    implements View.OnClickListener
{
    final AlbumItemActivity activity;

    BackToAlbumsClickListener(AlbumItemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
        Intent intent = new Intent(this.activity, AlbumsActivity.class);
        this.activity.startActivity(intent);
    }
}
