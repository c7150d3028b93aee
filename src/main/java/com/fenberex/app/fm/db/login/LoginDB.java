/*
 * Keeps login accounts in fm.db, one row per loginName, and marks who is signed in with a status
 * column. login sets status 1 and goes through insert, which rewrites the row with the same
 * loginName when select(String) finds one and saves a new row otherwise. isLogin returns the first
 * row with status 1, logout sets that row back to 0, and delete clears the table.
 */
package com.fenberex.app.fm.db.login;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class LoginDB implements IDbHelper<LoginInfo> {
	private FinalDb db;

	public LoginDB() {
		db = FinalDb.create(FMUtils.getContext(), "fm.db",
				true, 1, this);
	}

	/**
	 * 转义双引号, 防止拼接到查询条件中时被注入
	 */
	private static String escape(String value) {
		return value == null ? null : value.replace("\"", "\"\"");
	}

	@Override
	public void insert(LoginInfo loginInfo) {
		if (loginInfo != null) {
			// Looking up by name first makes insert an upsert keyed on loginName, so logging in
			// again with the same name rewrites the existing row instead of adding another.
			LoginInfo login = select(loginInfo.getLoginName());
			if (login != null) {
				db.update(loginInfo,
						"loginName = \"" + escape(loginInfo.getLoginName()) + "\"");
			} else {
				db.save(loginInfo);
			}
		}

	}

    @Override
    public void update(LoginInfo loginInfo){
       // Unlike insert there is no null check, so loginInfo must be non-null, and only an existing
       // row with that loginName changes.
       db.update(loginInfo, "loginName = \"" + escape(loginInfo.getLoginName()) + "\"");
    }

	@Override
	public List<LoginInfo> select(List<String> conditions) {
		return null;
	}

	/**
	 * 清空登录表
	 */
	public void delete() {
		db.deleteAll(LoginInfo.class);
	}

	/**
	 * 查找是否存在此用户
	 */
	public LoginInfo select(String loginName) {
		List<LoginInfo> loginList = db.findAllByWhere(LoginInfo.class,
				"loginName = \"" + escape(loginName) + "\"");
		// When several rows match, only the first is returned.
		return IsNullUtils.isNull(loginList) ? null : loginList.get(0);
	}

	/**
	 * 根据密码查询
	 */
	public LoginInfo selectPassword(String password) {
		List<LoginInfo> loginList = db.findAllByWhere(LoginInfo.class,
				"password = \"" + escape(password) + "\"");
		// Same first-match rule as select(String), but keyed on the password column.
		return IsNullUtils.isNull(loginList) ? null : loginList.get(0);
	}

	/**
	 * 判断是否登录
	 */
	public LoginInfo isLogin() {
		List<LoginInfo> loginInfoList = db.findAllByWhere(LoginInfo.class,
				"status = \"1\"");
		return IsNullUtils.isNull(loginInfoList) ? null : loginInfoList.get(0);
	}

	/**
	 * 登录
	 */
	public void login(LoginInfo loginInfo) {
		// Status is set before insert so the saved or rewritten row is the one isLogin will find.
		loginInfo.setStatus(1);
		insert(loginInfo);
	}

	public void logout() {
		// Call only while a user is logged in: the row found by isLogin is the one reset and
		// written back under its own loginName.
		LoginInfo loginInfo = isLogin();
		loginInfo.setStatus(0);
		db.update(loginInfo,
				"loginName = \"" + escape(loginInfo.getLoginName()) + "\"");
		// The toast follows the write, so it appears once the status change has been issued.
		ToastUtil.showToast("退出成功");

	}

	@Override
	public List<LoginInfo> selectById(int id) {
		return null;
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

	}

}
