package com.fenberex.app.fm.bean.login;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 登录信息，存储于本地数据库的表LoginDB。
 * status 1 marks the account that is logged in now, 0 the others; id is the afinal key.
 */
@Table(name = "LoginDB")
public class LoginInfo {
	private int id;
	/** 登录名 */
	private String loginName;
	/** 密码 */
	private String password;
	/** 登录状态，0，未登录，1，已登录 */
	private int status;

	public String getLoginName() {
		return loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
