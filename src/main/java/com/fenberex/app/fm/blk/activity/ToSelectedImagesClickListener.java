/*
 * Moves to SelectedImagesActivity, finishing the album screen and passing the selected paths as
 * the selectIma string list, plus the current bucket as imagelist, the same key
 * AlbumItemClickListener uses to open this album.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ToSelectedImagesClickListener
    implements View.OnClickListener
{
    final AlbumItemActivity activity;

    ToSelectedImagesClickListener(AlbumItemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
        Intent intent = new Intent(this.activity, SelectedImagesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("selectIma", this.activity.selectedPaths);
        intent.putExtras(bundle);
        intent.putExtra("imagelist", this.activity.imageBucket);
        this.activity.startActivity(intent);
    }
}
