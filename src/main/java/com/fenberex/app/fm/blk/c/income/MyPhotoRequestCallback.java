/*
 * Relays network events for MyPhotoFragment. It shows the home activity's loading indicator on
 * start and dismisses it on finish. On success it parses the error code and dispatches on the
 * fragment's requestType: 17 goes to the category-list handler and 19 to the delete handler.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.RequestCallback;

class MyPhotoRequestCallback extends RequestCallback{
	final MyPhotoFragment fragment;
	
	MyPhotoRequestCallback(MyPhotoFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onStart() {
		fragment.homeActivity.showDefaultLoading();
	}
	
	@Override
	public void onSuccess(int statusCode, String resultContent) {
		// Any other requestType is ignored, and a failure does nothing beyond the finish hook
		// hiding the indicator.
		String erroCode = ResponseParser.parseErrorCode(resultContent);
		switch (fragment.requestType) {
		case 17:
			fragment.onCategoryListResult(erroCode, resultContent);
			break;
		case 19:
			fragment.onDeleteResult(erroCode, resultContent);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onFailure(int statusCode, String resultContent, Throwable error) {
		
	}

	
	@Override
	public void onFinish() {
		fragment.homeActivity.dismissLoadingDialog();
	}
}
