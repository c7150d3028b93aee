/*
 * View contract for showing the latest system message for an account.
 */
package com.fenberex.app.fm.features.notice.message.view;

import com.fenberex.app.fm.bean.notice.message.MessageInfo;
import com.fenberex.app.fm.features.IBaseView;

/**
 * @title 查看最新系统消息 view
 */
public interface IMessageView extends IBaseView {

	/** 获取账户ID */
	String getAccountID();
	
	/**
	 * Receives the parsed system message on success.
	 */
	void queryMessage(MessageInfo messageInfo);
	
}
