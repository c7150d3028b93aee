/*
 * Validates first-step registration input and, when it passes, asks the server to verify the
 * phone's code, reporting every outcome through the listener. The same listener is handed to
 * BaseBiz, and this object is passed to ApiService as the response callback, so the reply arrives
 * in onResponse.
 */
package com.fenberex.app.fm.features.regist.first.biz;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class UserRegisterBiz extends BaseBiz implements IUserRegisterBiz {
	private OnRegisterListener onRegisterListener;

	public UserRegisterBiz(OnRegisterListener onRegisterListener) {
		super(onRegisterListener);
		this.onRegisterListener = onRegisterListener;
	}

	/**
	 * Error code 0 reports the result text and then registerSuccess; any other code reports it
	 * through requestFailed; finish runs in both cases.
	 */
	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {
			onRegisterListener.requestSuccess(JsonResultParser.getResultString(response));
			onRegisterListener.registerSuccess();
		}else{
			onRegisterListener.requestFailed(JsonResultParser.getResultString(response));
		}
		onRegisterListener.finish();
	}

	@Override
	public void register(String phoneNum, String code, String psw, String secPsw) {
		// Checks stop at the first failure, so only one message is shown: a 10-digit phone fails
		// the 11-digit check before the code is examined, and a 5-character password fails the 6
		// to 18 range before the confirmation is looked at.
		if (StringUtils.isEmpty(phoneNum)) {
			onRegisterListener.checkFailed("请输入手机号");
		}else if(phoneNum.length()!=11){
			onRegisterListener.checkFailed("请输入11位手机号");
		}else if(StringUtils.isEmpty(code)){
			onRegisterListener.checkFailed("请输入验证码");
		}else if(StringUtils.isEmpty(psw)){
			onRegisterListener.checkFailed("请输入密码");
		}else if((6<=psw.length()&&psw.length()<=18)==false){
			onRegisterListener.checkFailed("请输入6至18位密码");
		}else if(StringUtils.isEmpty(secPsw)){
			onRegisterListener.checkFailed("请确认密码");
		}else if((6<=secPsw.length()&&secPsw.length()<=18)==false){
			onRegisterListener.checkFailed("请输入6至18位确认密码");
		}else if(TextUtils.equals(psw, secPsw)==false){
			onRegisterListener.checkFailed("两次密码输入不一致");
		}else{
			// start is signalled before the request, and only phone and code are sent here.
			onRegisterListener.start();
			ApiService.judgeVerifyCode(phoneNum, code, this);
		}

	}

}
