/*
 * Reads the area records under one parent id from the city.db database opened in the constructor.
 */
package com.fenberex.app.fm.database.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * 地区查询
 * </p>
 */
public class AreaDao implements EntityDao<AreaInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public AreaDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "city.db");
	}

	public List<AreaInfo> queryAreasByParent(int parentID) {

		// Example: parentID 7 gives the clause parentID="7", which matches every area whose
		// parentID column holds 7.
		String areaStr = "parentID=\"" + parentID + "\"";
		
		List<AreaInfo> pList = database.findAllByWhere(
				 AreaInfo.class, areaStr);
		
		// A null from FinalDb is passed on, and an empty list is returned as it is.
		if (pList == null) {
			return null;
		}

		return pList;
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
