/*
 * Sends a pickup or delivery request for an account and item, then reports the outcome. The result
 * string goes to getSuccess when the error code is 0, or to requestFailed otherwise, and finish()
 * follows either way.
 */
package com.fenberex.app.fm.features.notice.present.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * @title 取送件处理逻辑层
 */
public class PresentBiz extends BaseBiz implements IPresentBiz {

	private OnPresentListener presentListener;
	
	public PresentBiz(OnPresentListener presentListener) {
		super(presentListener);
		this.presentListener = presentListener;
	}

	@Override
	public void get(String accountID, String presentID) {
		// An empty account or item ID ends the call before start(), so the listener gets no
		// callback at all.
		if (StringUtils.isEmpty(accountID)) {
			return;
		}
		if (StringUtils.isEmpty(presentID)) {
			return;
		}
		presentListener.start();
		ApiService.getPresent(accountID, presentID, this);
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {
			presentListener.getSuccess(JsonResultParser.getResultString(response));
		} else {
			presentListener.requestFailed(JsonResultParser.getResultString(response));
		}
		presentListener.finish();
	}

}
