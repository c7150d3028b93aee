/*
 * Holds one local image row's image view and the adapter that created it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;

class LocalImageViewHolder {
	final LocalImageAdapter adapter;
	ImageView imageView;
	LocalImageViewHolder(LocalImageAdapter adapter){
		this.adapter = adapter;
	}	
}
