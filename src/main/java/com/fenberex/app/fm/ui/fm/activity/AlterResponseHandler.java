/*
 * Reads changedLogin from the AlterActivity it was built with, so that field must be set before
 * the reply arrives.
 */
package com.fenberex.app.fm.ui.fm.activity;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.base.callback.JsonResponseCallback;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 修改密码结果：成功后保存新密码并关闭修改密码界面，失败时提示服务器的消息
 */
class AlterResponseHandler extends JsonResponseCallback {
	final AlterActivity alterActivity;

	AlterResponseHandler(AlterActivity activity) {
		this.alterActivity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {
			ToastUtil.showToast("修改密码成功");
			// Saved only on error code 0; any other code leaves the stored login unchanged and the
			// activity open.
			new LoginInfoDao().updateLogin(alterActivity.changedLogin);
			alterActivity.finish();
		} else {
			ToastUtil.showToast(JsonResultParser.getResultString(response));
		}
	}
}
