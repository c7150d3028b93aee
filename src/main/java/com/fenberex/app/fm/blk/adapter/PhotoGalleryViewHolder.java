/*
 * Caches the image view and ID text view of one gallery row.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PhotoGalleryViewHolder {
	public ImageView imageView;
	public TextView imageIdView;
}
