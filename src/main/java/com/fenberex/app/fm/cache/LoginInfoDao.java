/*
 * Stores LoginInfo records in a FinalDb database and tracks the current user through a status
 * column, where 1 marks the active login. login sets status 1 and saves, updating the row with the
 * same loginName or inserting a new one. logout finds the status-1 record and writes it back with
 * status 0. Lookups build where clauses from double-quoted literals escaped by escape, and return
 * the first match or null.
 */
package com.fenberex.app.fm.cache;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * 登录信息数据类，存储于文件
 * </p>
 */
public class LoginInfoDao implements EntityDao<LoginInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public LoginInfoDao() {
		super();
		// This DAO passes itself as FinalDb's DbUpdateListener together with version 1, so the
		// empty onUpgrade below is its upgrade callback.
		database = FinalDb.create(UiUtils.getContext(), "",
				true, 1, this);
	}

	/**
	 * 转义双引号，避免SQL注入
	 */
	private static String escape(String value) {
		// Example: a"b becomes a""b, which a double-quoted SQL literal reads back as a"b.
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * 获取当前存储的Login
	 * 
	 */
	public LoginInfo queryCurrentLogin() {
		// If several rows have status 1, only the first one returned is used.
		List<LoginInfo> loginInfoList = database.findAllByWhere(LoginInfo.class, "status = \"1\"");
		LoginInfo loginInfo = null;
		if (!StringUtils.isEmpty(loginInfoList)) {
			loginInfo = loginInfoList.get(0);
		}
		return loginInfo;
	}

	/**
	 * 根据用户名获取保存的Login
	 */
	public LoginInfo queryLoginByName(String loginName) {

		List<LoginInfo> loginInfoList = database.findAllByWhere(LoginInfo.class, "loginName = \"" + escape(loginName) + "\"");
		LoginInfo loginInfo = null;
		if (!StringUtils.isEmpty(loginInfoList)) {
			loginInfo = loginInfoList.get(0);
		}
		return loginInfo;
	}

	public LoginInfo queryLoginByPassword(String password) {

		List<LoginInfo> loginInfoList = database.findAllByWhere(LoginInfo.class, "password = \"" + escape(password) + "\"");
		
		LoginInfo loginInfo = null;
		if (!StringUtils.isEmpty(loginInfoList)) {
			loginInfo = loginInfoList.get(0);
		}
		return loginInfo;
	}
	
	/**
	 * 保存当前的Login
	 */
	public void saveLogin(LoginInfo loginInfo) {
		if (loginInfo != null) {
			// loginName acts as the key: saving twice for the same name updates the existing row
			// instead of inserting a second one.
			if (queryLoginByName(loginInfo.getLoginName()) != null) {
				database.update(loginInfo, "loginName = \"" + escape(loginInfo.getLoginName()) + "\"");
			} else {
				database.save(loginInfo);
			}
		}
	}

	/**
	 * 更新sqlite中的login数据.
	 */
	public void updateLogin(LoginInfo login) {
		
		database.update(login, "loginName = \"" + escape(login.getLoginName()) + "\"");
	}

	/**
	 * 登录
	 */
	public void login(LoginInfo loginInfo) {

		// Marks this record as current before saving. Other records that already have status 1 are
		// left unchanged.
		loginInfo.setStatus(1);
		saveLogin(loginInfo);
	}

	/**
	 * 登出
	 */
	public void logout() {
		LoginInfo loginInfo = queryCurrentLogin();
		// Nothing is changed when no record has status 1.
		if (loginInfo == null) {
			return;
		}
		loginInfo.setStatus(0);
		database.update(loginInfo, "loginName = \"" + escape(loginInfo.getLoginName()) + "\"");
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
}
