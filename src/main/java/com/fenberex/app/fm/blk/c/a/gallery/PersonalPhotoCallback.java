package com.fenberex.app.fm.blk.c.a.gallery;

import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;

/**
 * Passes a page of the album's photos to the fragment and hides the loading dialog.
 */
class PersonalPhotoCallback extends HttpCallback{
	final PersonalPhotoFragment fragment;

	PersonalPhotoCallback(PersonalPhotoFragment ppf) {
		fragment = ppf;
	}
	/**
	 * The request goes out in onResume, before the content view (and homeActivity) exists, so
	 * the host is read from the fragment. AlbumItemClickListener already showed the dialog.
	 */
	@Override
	public void onFinish() {
		HomeActivity activity = (HomeActivity) fragment.getActivity();
		if (activity == null) {
			return;
		}
		activity.homeHandler.sendEmptyMessage(12);
	}
	@Override
	public void onSuccess(int statusCode, String responseBody) {
		fragment.handleLoadResult(ResponseParser.parseErrorCode(responseBody), responseBody);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
	}
}
