/*
 * Relays HTTP events for the add-attention page to its fragment. The activity's loading dialog is
 * shown on start and dismissed on finish, and a successful body is routed by the fragment's
 * current requestType. The handler keeps no request state of its own, so requestType must already
 * match the request when the response arrives.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.HttpResponseHandler;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 新增关注页的请求回调：热门道路、新增关注、删除关注
 */
class ResponseHandler extends HttpResponseHandler {
	final AddAttentionRoadFragment fragment;

	ResponseHandler(AddAttentionRoadFragment addAttentionRoadFragment) {
		this.fragment = addAttentionRoadFragment;
	}

	@Override
	public void onStart() {
		fragment.activity.showDefaultLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		String errorCode = ResponseParser.parseErrorCode(content);
		// Codes 12, 15 and 16 select hot roads, add and delete. Any other value drops the
		// response.
		switch (fragment.requestType) {
		case 12:
			fragment.onHotRoadsResult(errorCode, content);
			break;
		case 15:
			fragment.onAddAttentionResult(errorCode, content);
			break;
		case 16:
			fragment.onDeleteAttentionResult(errorCode, content);
			break;
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	@Override
	public void onFinish() {
		fragment.activity.dismissLoadingDialog();
	}
}
