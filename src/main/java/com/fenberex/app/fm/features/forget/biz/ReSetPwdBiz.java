/*
 * Validates password-reset input and, when every check passes, signals start and sends the reset
 * request through ApiService with itself as the response handler. A failed check goes to the
 * listener's checkFailed. A zero error code in the reply reports success and closes the current
 * activity, and any other code reports the server's result string as a failure.
 */
package com.fenberex.app.fm.features.forget.biz;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class ReSetPwdBiz extends BaseBiz implements IReSetPwdBiz {

	public ReSetPwdBiz(IBaseListener baseListener) {
		super(baseListener);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onResponse(JSONObject response) {
		// The success message is delivered before the current activity is finished.
		if (JsonResultParser.getErrorCode(response) == 0) {
			baseListener.requestSuccess("修改密码成功");

			UiUtils.getCurrentActivity().finish();
		} else {
			baseListener.requestFailed(JsonResultParser
					.getResultString(response));
		}
	}

	@Override
	public void reset(String mobile, String validCode, String newPwd,
					  String checkPwd) {
		// Checks run in order and only the first failure is reported, so a 10-digit mobile stops
		// at the length check before the code is examined. Both passwords must be 6 to 18
		// characters, so a 5-character new password fails even when the confirmation matches.
		if (StringUtils.isEmpty(mobile)) {
			baseListener.checkFailed("请输入手机号");
		} else if (mobile.length() != 11) {
			baseListener.checkFailed("请输入正确的手机号");
		} else if (StringUtils.isEmpty(validCode)) {
			baseListener.checkFailed("请输入验证码");
		} else if (validCode.length() != 6) {
			baseListener.checkFailed("请输入6位验证码");
		} else if (StringUtils.isEmpty(newPwd)) {
			baseListener.checkFailed("请输入新密码");
		} else if (!(6 <= newPwd.length() && newPwd.length() <= 18)) {
			baseListener.checkFailed("请输入6至18位密码");
		} else if (StringUtils.isEmpty(checkPwd)) {
			baseListener.checkFailed("请确认密码");
		} else if (!(6 <= checkPwd.length() && checkPwd.length() <= 18)) {
			baseListener.checkFailed("请输入6至18位确认密码");
		} else if (!TextUtils.equals(newPwd, checkPwd)) {
			baseListener.checkFailed("两次密码不一致");
		} else {
			baseListener.start();
			ApiService
					.resetPasswordByVerifyCode(mobile, validCode, newPwd, this);
		}
	}
}
