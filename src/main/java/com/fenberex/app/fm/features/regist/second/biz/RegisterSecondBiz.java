/*
 * Checks the profile fields of the second registration step, then sends the whole account to the
 * server. The reply is relayed to the listener, and finish is called after both success and
 * failure.
 */
package com.fenberex.app.fm.features.regist.second.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class RegisterSecondBiz extends BaseBiz implements IRegisterSecondBiz {
	private OnRegisterSecondListener registerSecondListener;

	public RegisterSecondBiz(OnRegisterSecondListener registerSecondListener) {
		super(registerSecondListener);
		this.registerSecondListener = registerSecondListener;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {
			registerSecondListener.requestSuccess(JsonResultParser.getResultString(response));
			registerSecondListener.registerSuccess();
		}else{
			registerSecondListener.requestFailed(JsonResultParser.getResultString(response));
		}
		registerSecondListener.finish();
	}

	@Override
	public void register(String mobile, String pwd,
			String nickName, int carType, String carNo, String sex,
			String headPic) {
		// Only avatar, nickname and sex are checked, in that order, stopping at the first empty
		// one; mobile, password and the car fields pass through unchecked.
		if (StringUtils.isEmpty(headPic)) {
			registerSecondListener.checkFailed("请上传头像");
		}else if(StringUtils.isEmpty(nickName)){
			registerSecondListener.checkFailed("请输入昵称");
		}else if(StringUtils.isEmpty(sex)){
			registerSecondListener.checkFailed("请选择性别");
		}else{
			registerSecondListener.start();
			// ApiService takes pwd after sex, unlike the parameter order of this method.
			ApiService.registerAccount(mobile, nickName, carType, carNo, sex, pwd, headPic, this);
		}

	}

}
