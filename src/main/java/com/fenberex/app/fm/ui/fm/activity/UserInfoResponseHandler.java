/*
 * Response handler for UpdateActivity's profile update request. When the parsed error code is 0,
 * the response is parsed into UserInfos, its RESULT fields are copied into the activity's userInfo
 * and stored, and the activity finishes with RESULT_OK. Any other code only shows the update
 * failure toast.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.login.UserInfos;
import com.fenberex.app.fm.utils.apputil.ErrorCodeParser;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

class UserInfoResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final UpdateActivity updateActivity;

	UserInfoResponseHandler(UpdateActivity activity) {
		this.updateActivity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		switch (ErrorCodeParser.parseErrorCode(content)) {
		case 0:// 更新成功
			ToastUtil.showToast(UiUtils
					.getStringRes(R.string.update_success));
			// The parsed UserInfos is kept on the activity. getRESULT() is read once per copied
			// field, eleven in all, from the account and brand IDs through the nickname to sex.
			updateActivity.userInfos = JSONObject.parseObject(
					content, UserInfos.class);
			updateActivity.userInfo.setAccountID(updateActivity.userInfos
					.getRESULT().getAccountID());
			updateActivity.userInfo.setBrandID(updateActivity.userInfos
					.getRESULT().getBrandID());
			updateActivity.userInfo.setBrandName(updateActivity.userInfos
					.getRESULT().getBrandName());
			updateActivity.userInfo.setCarNo(updateActivity.userInfos
					.getRESULT().getCarNo());
			updateActivity.userInfo.setHeadPic(updateActivity.userInfos
					.getRESULT().getHeadPic());
			updateActivity.userInfo.setModelID(updateActivity.userInfos
					.getRESULT().getModelID());
			updateActivity.userInfo.setModelName(updateActivity.userInfos
					.getRESULT().getModelName());
			updateActivity.userInfo.setNickName(updateActivity.userInfos
					.getRESULT().getNickName());
			updateActivity.userInfo.setSeriesID(updateActivity.userInfos
					.getRESULT().getSeriesID());
			updateActivity.userInfo.setSeriesName(updateActivity.userInfos
					.getRESULT().getSeriesName());
			updateActivity.userInfo.setSex(updateActivity.userInfos
					.getRESULT().getSex());
			// Because this save happens before setResult and finish, the stored copy is already
			// updated when the caller receives RESULT_OK.
			UserInfoUtil.setUserInfo(updateActivity.userInfo);
			updateActivity.setResult(Activity.RESULT_OK);
			updateActivity.finish();
			break;
		default:
			ToastUtil.showToast(UiUtils
					.getStringRes(R.string.update_fail));
			break;
		}
	}
}
