package com.fenberex.app.fm.blk.c.a.gallery;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;

/**
 * Passes a successful response on only when the fragment's requestCode is 18. onFailure only lets
 * the form be submitted again; no message is shown on failure.
 */
class CreateAlbumCallback extends HttpCallback {
	final CreateAlbumFragment fragment;
	
	CreateAlbumCallback(CreateAlbumFragment pff) {
		fragment = pff;
	}
	@Override
	public void onStart() {
	}
	@Override
	public void onFinish() {
	}
	@Override
	public void onSuccess(int statusCode, String responseBody) {
		String errorCode = ResponseParser.parseErrorCode(responseBody);
		switch(fragment.requestCode){
		case 18:
			fragment.handleCreateResult(errorCode,responseBody);
			break;
		}
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		fragment.canSubmit = true;
	}
}
