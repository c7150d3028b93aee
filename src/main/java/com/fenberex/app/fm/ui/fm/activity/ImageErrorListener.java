/*
 * Volley error listener for UpdateActivity that shows the default head picture whenever loading
 * the head photo fails, whatever the error.
 */
package com.fenberex.app.fm.ui.fm.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.R;

class ImageErrorListener implements Response.ErrorListener {
	final UpdateActivity updateActivity;

	ImageErrorListener(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		updateActivity.headPhotoView
				.setImageResource(R.drawable.default_headpic);
	}

}
