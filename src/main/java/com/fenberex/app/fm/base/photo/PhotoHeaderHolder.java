/*
 * Caches the camera cell's container so recycled cells skip the lookup.
 */
package com.fenberex.app.fm.base.photo;

import android.widget.LinearLayout;

class PhotoHeaderHolder {

	LinearLayout container;
	
	final PhotoGridAdapter owner;
	
	PhotoHeaderHolder(PhotoGridAdapter adapter) {
		this.owner = adapter;
	}
}
