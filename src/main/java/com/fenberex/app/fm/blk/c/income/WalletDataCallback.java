/*
 * Passes the wallet statistics reply to WalletFragment.showWalletInfo only while the fragment's
 * requestType is 9, the value requestWalletData sets. Start and finish send empty messages 11 and
 * 12 to the home activity's handler, and request failures show a toast.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class WalletDataCallback extends HttpCallback{

	final WalletFragment owner;
	WalletDataCallback(WalletFragment owner)
	{
		this.owner=owner;
	}
	@Override
	public void onStart() {
		owner.homeActivity.homeHandler.sendEmptyMessage(11);
	}

	@Override
	public void onSuccess(int arg0, String arg1) {
		String data = arg1;
		String requestState = ResponseParser.parseErrorCode(data);
		switch (owner.requestType) {
		case 9:
			owner.showWalletInfo(requestState, data);
			break;
		}
	}

	@Override
	public void onFailure(int arg0, String arg1, Throwable arg2) {
		ToastUtil.showToast("亲,网络请求失败啦");
	}

	@Override
	public void onFinish() {
		owner.homeActivity.homeHandler.sendEmptyMessage(12);
	}

}
