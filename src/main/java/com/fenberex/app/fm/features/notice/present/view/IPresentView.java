package com.fenberex.app.fm.features.notice.present.view;

import com.fenberex.app.fm.features.IBaseView;

/**
 * @title 取送件处理view
 */
public interface IPresentView extends IBaseView {
	
	/** 获取账户ID */
	String getAccountID();
	
	/** 获取取送件id */
	String getPresentID();
	
	/** 取件或送件操作成功 */
	void getSuccess(String code);
}
