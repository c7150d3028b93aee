/*
 * Caches the thumbnail, check mark, ID and path views of one grid cell, plus the owning adapter.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图像列表viewholder
 */
class ImageGridViewHolder {

	ImageView thumbnail;
	ImageView checkMark;
	TextView idText;
	TextView pathText;
	final ImageGridAdapter adapter;

	ImageGridViewHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
