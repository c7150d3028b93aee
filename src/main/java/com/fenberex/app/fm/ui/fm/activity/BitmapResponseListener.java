/*
 * Volley image listener for UpdateActivity that shows the downloaded bitmap in the head photo
 * view. onResponse only delegates to applyBitmap, which can also be called directly.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.graphics.Bitmap;

import com.android.volley.Response;

class BitmapResponseListener implements
		Response.Listener<Bitmap> {
	final UpdateActivity updateActivity;

	BitmapResponseListener(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public void onResponse(Bitmap response) {
		applyBitmap(response);
	}

	public void applyBitmap(Bitmap response) {
		updateActivity.headPhotoView.setImageBitmap(response);
	}

}
