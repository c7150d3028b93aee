/*
 * Forwards the withdraw response to the fragment. A received body goes to onWithdrawResult along
 * with its parsed error code. A failure only shows the throwable's message and leaves the screen
 * open.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpResponseHandler;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class WithdrawResponseCallback extends HttpResponseHandler {
	final WithdrawDepositFragment fragment;
	WithdrawResponseCallback (WithdrawDepositFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		final String errorCode = ResponseParser.parseErrorCode(content);
		fragment.onWithdrawResult(content, errorCode);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	@Override
	public void onFinish() {
	}

}
