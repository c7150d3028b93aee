/*
 * Caches the cover image and the name and count text views of one bucket row, plus the adapter
 * that created it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AlbumBucketViewHolder {
	ImageView cover;
	TextView nameText;
	TextView countText;
	final AlbumBucketAdapter adapter;
	AlbumBucketViewHolder(AlbumBucketAdapter parent){
		this.adapter = parent;
	}
}
