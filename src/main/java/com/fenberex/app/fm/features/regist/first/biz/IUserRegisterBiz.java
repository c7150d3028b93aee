/*
 * Starts first-step registration from phone, code, password and its confirmation.
 */
package com.fenberex.app.fm.features.regist.first.biz;

public interface IUserRegisterBiz {
	void register(String phoneNum, String code, String psw, String secPsw);
}
