package com.fenberex.app.fm.blk.activity;

import android.view.View;

/**
 * Closes the album list without starting another screen or returning a result.
 */
class CloseAlbumsClickListener
    implements View.OnClickListener
{
    final AlbumsActivity activity;

    CloseAlbumsClickListener(AlbumsActivity paramAlbumsActivity)
    {
        this.activity = paramAlbumsActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.finish();
    }
}
