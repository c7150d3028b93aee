/*
 * Caches the name, ID and check views of one road row.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RoadViewHolder {
	public TextView nameView;
	public TextView idView;
	public ImageView checkedView;
}
