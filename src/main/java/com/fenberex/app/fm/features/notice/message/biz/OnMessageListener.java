package com.fenberex.app.fm.features.notice.message.biz;

import com.fenberex.app.fm.bean.notice.message.MessageInfo;
import com.fenberex.app.fm.features.IBaseListener;

/**
 * @title 系统消息逻辑层result
 */
public interface OnMessageListener extends IBaseListener {

	/** 查询系统消息成功 */
	void queryMessage(MessageInfo messageInfo);
	
}
