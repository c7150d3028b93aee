/*
 * Has the same shape as the list wrapper, but carries a single user record under RESULT beside its
 * error code string.
 */
package com.fenberex.app.fm.bean.login;

public class UserInfos {
	private String ERRORCODE;
	private UserInfo RESULT;
	public String getERRORCODE() {
		return ERRORCODE;
	}
	public UserInfo getRESULT() {
		return RESULT;
	}
	public void setERRORCODE(String eRRORCODE) {
		ERRORCODE = eRRORCODE;
	}
	public void setRESULT(UserInfo rESULT) {
		RESULT = rESULT;
	}
	
	
}
