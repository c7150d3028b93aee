/*
 * Validates login credentials and sends them through ApiService.login with itself as the response
 * handler. When a reply arrives, a zero error code is parsed into a UserInfo and passed to
 * loginSuccess, and any other code sends the result string to requestFailed. In both cases finish
 * is then called on the listener.
 */
package com.fenberex.app.fm.features.login.biz;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.bean.login.UserFirst;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class UserLoginBIz extends BaseBiz implements IUserLoginBiz {

	OnLoginListener onLoginListener;

	public UserLoginBIz(OnLoginListener onLoginListener) {
		super(onLoginListener);
		this.onLoginListener = onLoginListener;
	}

	@Override
	public void login(String account, String pwd) {
		onLoginListener.start();
		// Checks stop at the first failure: an empty account, then an empty password, then a
		// password outside 6 to 18 characters. For example, a 19-character password is rejected
		// without any request being sent.
		if (StringUtils.isEmpty(account)) {
			onLoginListener.checkFailed("请输入帐号");
		} else if (StringUtils.isEmpty(pwd)) {
			onLoginListener.checkFailed("请输入密码");
		} else if (!(6 <= pwd.length() && pwd.length() <= 18)) {
			onLoginListener.checkFailed("请输入6至18位密码");
		} else {
			onLoginListener.start();
			ApiService.login(account, pwd, this);

		}
	}


	@Override
	public void onResponse(JSONObject response) {

		Log.i("123", "login------------response" + response.toString());
		if (JsonResultParser.getErrorCode(response) == 0) {
			UserFirst userFirst=new UserFirst();
			UserInfo userInfo=JsonResultParser.parseResultObject(response,UserInfo.class);
			onLoginListener.loginSuccess(userInfo);
		} else {
			onLoginListener.requestFailed(JsonResultParser
					.getResultString(response));
		}
		onLoginListener.finish();
	}
}
