/*
 * Opens an anchor's album when a row of the album list is tapped.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

class AnchorAlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AnchorDetialActivity activity;

    AnchorAlbumItemClickListener(AnchorDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes albumList directly, so the list must match the adapter's row order.
        // getAlbumName and getAlbumDescription must be non-null, or toString throws.
        Bundle bundle = new Bundle();
        bundle.putString("albumName", activity.albumList.get(position).getAlbumName().toString());
        bundle.putInt("photoNum", activity.albumList.get(position).getPhotoNum());
        bundle.putString("albumDescription", activity.albumList.get(position).getAlbumDescription().toString());
        bundle.putInt("albumID", activity.albumList.get(position).getAlbumID());
        bundle.putString("firstPic", activity.albumList.get(position).getFirstPic());
        // The bundle is always built, but AlbumActivity starts only when the album's first picture
        // is non-empty. Tapping an album without one does nothing.
        if (!StringUtils.isEmpty(activity.albumList.get(position).getFirstPic())) {
            UiUtils.startActivity(activity, AlbumActivity.class, bundle);
        }
    }
}
