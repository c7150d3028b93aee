/*
 * Loads the three levels of the region wheel (provinces, the cities of a province, the areas of a
 * city), one DAO per level created with the source. Every query result goes through toList, so
 * callers always get a fresh ArrayList.
 */
package com.fenberex.app.fm.utils.tools.wheelview;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.database.city.AreaDao;
import com.fenberex.app.fm.database.city.CityDao;
import com.fenberex.app.fm.database.city.ProvinceDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区滚轮的数据：省、市、区县（city.db查询）
 */
public class RegionDataSource {
	private ProvinceDao provinceDao;
	private CityDao cityDao;
	private AreaDao areaDao;

	public RegionDataSource() {
		provinceDao = new ProvinceDao();
		cityDao = new CityDao();
		areaDao = new AreaDao();
	}

	/**
	 * 全部省份（没有时为空列表）
	 */
	public ArrayList<Provinceinfo> getProvinces() {
		// The null argument is passed to the DAO as it stands.
		return toList(provinceDao.queryProvinces(null));
	}

	/**
	 * 省份下的城市
	 */
	public ArrayList<CityInfo> getCities(int provinId) {
		return toList(cityDao.queryCitiesByParent(provinId));
	}

	/**
	 * 城市下的区县
	 */
	public ArrayList<AreaInfo> getAreas(int cityId) {
		return toList(areaDao.queryAreasByParent(cityId));
	}

	/**
	 * Copies the DAO result into a new list the caller may change; a null result becomes an empty
	 * list.
	 */
	private static <T> ArrayList<T> toList(List<T> list) {
		ArrayList<T> result = new ArrayList<T>();
		if (list != null) {
			result.addAll(list);
		}
		return result;
	}
}
