/*
 * Saves and updates UserInfo rows in fm.db, the file shared with LoginDB and FirstDB, opened at
 * version 1 with this object as the upgrade listener. Updates are matched on accountID through an
 * explicit where clause rather than on the entity's primary key.
 */
package com.fenberex.app.fm.db.login;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class UserDB implements IDbHelper<UserInfo> {
	private FinalDb db;

	public UserDB() {
		db = FinalDb.create(FMUtils.getContext(), "fm.db",
				true, 1, this);
	}

	/**
	 * 转义双引号
	 */
	private static String escape(String value) {
		return value == null ? null : value.replace("\"", "\"\"");
	}

	@Override
	public void insert(UserInfo userInfo) {
		if (userInfo != null) {
			// A null entity is skipped; otherwise FinalDb inserts a new row.
			db.save(userInfo);
		}

	}

	@Override
	public void update(UserInfo userInfo) {
		if (userInfo != null) {
			// accountID is turned into text with String.valueOf, escaped and quoted; an accountID
			// of 42 gives accountID = "42".
			db.update(userInfo,
					"accountID = \"" + escape(String.valueOf(userInfo.getAccountID())) + "\"");
		}

	}

	@Override
	public List<UserInfo> select(List<String> conditions) {
		return null;
	}

	@Override
	public List<UserInfo> selectById(int id) {
		return null;
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

	}

}
