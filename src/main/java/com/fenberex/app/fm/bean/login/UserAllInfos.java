/*
 * Wraps an error code string with a list of user records. The upper-case field names are kept as
 * written, and both fields default to null.
 */
package com.fenberex.app.fm.bean.login;

import java.util.List;

public class UserAllInfos {
	private String ERRORCODE;
	private List<UserInfo> RESULT;

	public String getERRORCODE() {
		return ERRORCODE;
	}

	public List<UserInfo> getRESULT() {
		return RESULT;
	}

	public void setERRORCODE(String eRRORCODE) {
		ERRORCODE = eRRORCODE;
	}

	public void setRESULT(List<UserInfo> rESULT) {
		RESULT = rESULT;
	}

}
