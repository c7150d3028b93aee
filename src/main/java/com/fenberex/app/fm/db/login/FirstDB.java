/*
 * Persists UserFirst records in fm.db, opened at schema version 1 with this object registered as
 * FinalDb's upgrade listener. It offers a save and an update filtered by a caller-supplied where
 * clause, each ignoring a null entity.
 */
package com.fenberex.app.fm.db.login;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.login.UserFirst;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import net.tsz.afinal.FinalDb;

public class FirstDB implements FinalDb.DbUpdateListener {
	private FinalDb db;

	public FirstDB() {
		// The true flag turns on FinalDb's debug logging; version 1 plus this listener routes
		// schema version changes to onUpgrade.
		db = FinalDb.create(FMUtils.getContext(), "fm.db",
				true, 1, this);
	}

	public void inster(UserFirst info) {
		if (info != null) {
			db.save(info);
		}
	}

	public void update(UserFirst info, String strWhere) {
		if (info != null) {
			// strWhere picks the rows that take the entity's values and is used as given, so the
			// caller must build and quote it.
			db.update(info, strWhere);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

	}

}
