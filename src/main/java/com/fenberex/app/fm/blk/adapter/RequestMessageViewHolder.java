/*
 * Caches one request row's views so a recycled row of either type is refilled without
 * findViewById.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RequestMessageViewHolder {
	public ImageView headImageView;
	public TextView nameView;
	public TextView timeView;
	public LinearLayout statusLayout;
	public ImageView responseImageView;
	public TextView idView;
	public TextView statusTextView;
}
