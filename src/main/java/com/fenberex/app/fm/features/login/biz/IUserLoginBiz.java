/*
 * Contract for validating login credentials and sending the login request.
 */
package com.fenberex.app.fm.features.login.biz;

public interface IUserLoginBiz {

	public void login(String account,String pwd);
}
