/*
 * Caches an image cell's view so recycled cells skip the lookup.
 */
package com.fenberex.app.fm.base.photo;

import android.widget.ImageView;

class PhotoImageHolder {
	
	ImageView imageView;
	
	final PhotoGridAdapter owner;
	
	PhotoImageHolder(PhotoGridAdapter adapter){
		this.owner = adapter;
	}
}
