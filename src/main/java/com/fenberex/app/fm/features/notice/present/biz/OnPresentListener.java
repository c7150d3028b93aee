/*
 * Callback for pickup or delivery handling results.
 */
package com.fenberex.app.fm.features.notice.present.biz;

import com.fenberex.app.fm.features.IBaseListener;

/**
 * @title 取送件处理result
 */
public interface OnPresentListener extends IBaseListener {

	/**
	 * Gets the server's result string on success.
	 */
	void getSuccess(String code);
	
}
