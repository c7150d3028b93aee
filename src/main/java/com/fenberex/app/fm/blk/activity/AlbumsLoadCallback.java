/*
 * Receives the loaded photo buckets, hands them to the album adapter, refreshes the grid and keeps
 * the same list in activity.albums for click lookups.
 */
package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.blk.bean.PhotoUpImageBucket;
import com.fenberex.app.fm.blk.data.PhotoBucketCallback;

import java.util.List;

class AlbumsLoadCallback
    implements PhotoBucketCallback
{
    final AlbumsActivity activity;

    AlbumsLoadCallback(AlbumsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBucketsLoaded(List<PhotoUpImageBucket> buckets)
    {
        this.activity.albumAdapter.setBuckets(buckets);
        this.activity.albumAdapter.notifyDataSetChanged();
        // AlbumItemClickListener reads positions from this list, so it must match what the adapter
        // shows.
        this.activity.albums = buckets;
    }
}
