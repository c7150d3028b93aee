/*
 * Called with the row view whose photo image was tapped.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

public interface PhotoClickCallback {
	public void onPhotoClick(View view);
}
