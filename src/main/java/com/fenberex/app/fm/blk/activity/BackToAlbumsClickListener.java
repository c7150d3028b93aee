package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.view.View;

/**
 * Back to the album list, ending this screen.
 */
class BackToAlbumsClickListener
    implements View.OnClickListener
{
    final AlbumItemActivity activity;

    BackToAlbumsClickListener(AlbumItemActivity paramAlbumItemActivity)
    {
        this.activity = paramAlbumItemActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // Calling finish first keeps this screen off the back stack; the new activity still
        // starts.
        this.activity.finish();
        Intent localIntent = new Intent(this.activity, AlbumsActivity.class);
        this.activity.startActivity(localIntent);
    }
}
