/*
 * Routes replies for the followed-roads screen. onSuccess reads the error code and picks a result
 * method by the fragment's requestType at the time of the reply. onStart and onFinish show and
 * hide the home loading dialog through the fragment's homeActivity. A failed request only shows
 * the error message in a toast, and request types other than 13 and 16 are ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 关注路况页的请求回调：加载和删除
 */
class AttentionRoadListCallback extends HttpCallback {
	final AttentionRoadFragment fragment;

	AttentionRoadListCallback(AttentionRoadFragment attentionRoadFragment) {
		this.fragment = attentionRoadFragment;
	}

	@Override
	public void onStart() {
		fragment.homeActivity.showDefaultLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		String errorCode = ResponseParser.parseErrorCode(content);
		switch (fragment.requestType) {
		case 13:
			fragment.onAttentionRoadsResult(errorCode, content);
			break;
		case 16:
			fragment.onDeleteResult(errorCode);
			break;
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	@Override
	public void onFinish() {
		fragment.homeActivity.dismissLoadingDialog();
	}
}
