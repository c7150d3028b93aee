/*
 * Passes a successful reply to DeletePhotoFragment.handleDeleteResult only while the fragment's
 * requestCode is 20, the code that requestDelete sets. Failures and other codes are dropped with
 * no message, and the start and finish hooks do nothing.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;

class DeletePhotoCallback extends HttpCallback{
final DeletePhotoFragment fragment;
	
	DeletePhotoCallback(DeletePhotoFragment pff) {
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
		case 20 :
			fragment.handleDeleteResult(errorCode, responseBody);
			break;
		}
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
	}
}
