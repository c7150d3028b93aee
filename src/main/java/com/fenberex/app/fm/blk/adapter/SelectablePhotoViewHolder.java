/*
 * Caches a selectable photo row's image, ID text and selection mark views.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SelectablePhotoViewHolder {
	public ImageView imageView;
	public TextView idView;
	public ImageView selectedMarkView;
}
