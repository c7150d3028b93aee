/*
 * Receives avatar load results for a type "1" message row and puts the bitmap on that holder's
 * avatarImage, passing that same view to the base listener in place of the view the loader
 * reports.
 */
package com.fenberex.app.fm.blk.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class MessageImageListener extends SimpleImageLoadingListener {
	final MessageAdapter adapter;
	final MessageHolder holder;

	MessageImageListener(MessageAdapter adapter, MessageHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, holder.avatarImage, loadedImage);
		holder.avatarImage.setImageBitmap(loadedImage);
	}
}
