/*
 * Handles the balance request for the withdraw screen. On error code "0" it reads totalMoney from
 * the RESULT object, appends 元 and shows the result as the amount field's hint.
 */
package com.fenberex.app.fm.blk.c.income;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpResponseHandler;

class TotalMoneyCallback extends HttpResponseHandler {
	final WithdrawDepositFragment fragment;
	TotalMoneyCallback(WithdrawDepositFragment withdrawDepositFragment) {
		this.fragment = withdrawDepositFragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		final String errorCode = ResponseParser.parseErrorCode(content);
		if ("0".equals(errorCode)) {
			try {
				JSONObject jsonObject = new JSONObject(content).getJSONObject("RESULT");
				fragment.totalMoney = jsonObject.getString("totalMoney")+"元";
				fragment.amountEdit.setHint("余额"+fragment.totalMoney); //显示余额
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
	}

	@Override
	public void onFinish() {
	}

}
