/*
 * Close button of the album list: it finishes AlbumsActivity with no result or further navigation.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class CloseAlbumsClickListener
    implements View.OnClickListener
{
    final AlbumsActivity activity;

    CloseAlbumsClickListener(AlbumsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
