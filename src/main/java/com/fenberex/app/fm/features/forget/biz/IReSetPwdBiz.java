/*
 * Contract for validating password-reset input and sending the reset request.
 */
package com.fenberex.app.fm.features.forget.biz;

public interface IReSetPwdBiz {
	void reset(String mobile, String validCode, String newPwd, String checkPwd);
}
