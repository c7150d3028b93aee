/*
 * Click handler for one album image that passes the position captured at bind time to the
 * adapter's ItemClickCallback.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    final AlbumAdapter adapter;
    final int position;

    AlbumClickListener(AlbumAdapter albumAdapter, int i) {
        this.adapter = albumAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
