package com.fenberex.app.fm.blk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Passes the selection and the current bucket to SelectedImagesActivity and closes this screen.
 */
class ToSelectedImagesClickListener
    implements View.OnClickListener
{
    final AlbumItemActivity activity;

    ToSelectedImagesClickListener(AlbumItemActivity paramAlbumItemActivity)
    {
        this.activity = paramAlbumItemActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.finish();
        Intent localIntent = new Intent(this.activity, SelectedImagesActivity.class);
        Bundle localBundle = new Bundle();
        // The keys "selectIma" and "imagelist" must match the ones the receiving activity reads.
        localBundle.putStringArrayList("selectIma", this.activity.selectedPaths);
        localIntent.putExtras(localBundle);
        localIntent.putExtra("imagelist", this.activity.imageBucket);
        this.activity.startActivity(localIntent);
    }
}
