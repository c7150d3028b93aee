/*
 * Fetches system messages. query() signals start, then sends the account ID to
 * ApiService.getSysMessage with this object as the response handler.
 */
package com.fenberex.app.fm.features.notice.message.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.notice.message.MessageInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;

public class MessageBiz extends BaseBiz implements IMessageBiz {

	private OnMessageListener messageListener;
	
	public MessageBiz(OnMessageListener listener) {
		super(listener);
		this.messageListener = listener;
	}

	@Override
	public void onResponse(JSONObject response) {
		// An error code of 0 means success; any other code sends the result string to
		// requestFailed. finish() runs after either branch.
		if (JsonResultParser.getErrorCode(response) == 0) {
			MessageInfo messageInfo = JsonResultParser.parseResultObject(response, MessageInfo.class);
			messageListener.queryMessage(messageInfo);
		} else {
			messageListener.requestFailed(JsonResultParser.getResultString(response));
		}
		messageListener.finish();
	}
	
	@Override
	public void query(String accountId) {
		messageListener.start();
		ApiService.getSysMessage(accountId, this);
	}
	
}
