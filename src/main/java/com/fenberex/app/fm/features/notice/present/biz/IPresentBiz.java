package com.fenberex.app.fm.features.notice.present.biz;

/**
 * @title 取送件处理接口
 */
public interface IPresentBiz {

	/** 执行取送件处理 */
	void get(String accountID, String presentID);
	
}
