/*
 * Reads city records from city.db. It either returns the children of one parent id or loads every
 * city and filters them in memory by a search term.
 */
package com.fenberex.app.fm.database.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * 城市查询
 * </p>
 */
public class CityDao implements EntityDao<CityInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public CityDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "city.db");
	}

	/**
	 * Example: parentID 5 gives the clause parentID="5". A null from FinalDb is passed on
	 * unchanged.
	 */
	public List<CityInfo> queryCitiesByParent(int parentID) {

		String citystr = "parentID=\"" + parentID + "\"";
		
		List<CityInfo> pList = database.findAllByWhere(
				CityInfo.class, citystr);
		
		if (pList == null) {
			return null;
		}

		return pList;
	}

	/**
	 * 搜索数据库中是否存在包含params的城市
	 */
	public List<CityInfo> searchCities(List<String> params) {
		// Only params.get(0) is used: a city is kept when its name or pinyin contains it, so "bei"
		// keeps every city whose pinyin contains bei. A null or empty params list returns all
		// cities unfiltered.
		List<CityInfo> cList = new ArrayList<CityInfo>();
		List<CityInfo> dList = new ArrayList<CityInfo>();

		if (params != null && !params.isEmpty()) {
			cList.addAll(database.findAll(CityInfo.class));
			for (CityInfo c : cList) {
				if (c.getName().contains(params.get(0)) || c.getPinyin().contains(params.get(0)))
					dList.add(c);
			}
			// cList is reused as the result, with its contents replaced by the matches.
			cList.clear();
			cList.addAll(dList);

		} else {
			cList.addAll(database.findAll(CityInfo.class));
		}

		if (cList == null) {
			return null;
		}

		return cList;
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
