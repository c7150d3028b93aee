package com.fenberex.app.fm.features.notice.message.biz;

/**
 * @title 系统消息逻辑层接口
 */
public interface IMessageBiz {

	/** 执行系统消息查询 */
	void query(String accountId);
	
}
