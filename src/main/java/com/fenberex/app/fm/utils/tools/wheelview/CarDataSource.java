/*
 * Loads the three levels of the car wheel (brands, the series of a brand, the models of a series),
 * one DAO per level created with the source. Every query result passes through toList, so callers
 * always get a fresh ArrayList.
 */
package com.fenberex.app.fm.utils.tools.wheelview;

import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.database.car.BrandCarDao;
import com.fenberex.app.fm.database.car.ModelCarDao;
import com.fenberex.app.fm.database.car.SeriesCarDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型滚轮的数据：品牌、系列、型号（车型库查询）
 */
public class CarDataSource {
	private BrandCarDao brandDao;
	private SeriesCarDao seriesDao;
	private ModelCarDao modelDao;

	public CarDataSource() {
		brandDao = new BrandCarDao();
		seriesDao = new SeriesCarDao();
		modelDao = new ModelCarDao();
	}

	/**
	 * 全部品牌（没有时为空列表）
	 */
	public ArrayList<BrandCarInfo> getBrands() {
		// The null argument is passed to the DAO as it stands.
		return toList(brandDao.queryBrands(null));
	}

	/**
	 * 品牌下的系列
	 */
	public ArrayList<SeriesCarInfo> getSeries(int brandID) {
		return toList(seriesDao.querySeriesByBrand(brandID));
	}

	/**
	 * 系列下的型号
	 */
	public ArrayList<ModelCarInfo> getModels(int seriesID) {
		return toList(modelDao.queryModelsBySeries(seriesID));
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
