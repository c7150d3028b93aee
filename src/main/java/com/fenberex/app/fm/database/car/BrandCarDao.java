/*
 * Reads the full list of car brand records from a FinalDb database opened in the constructor.
 */
package com.fenberex.app.fm.database.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * FM车辆型号库查询
 * </p>
 */
public class BrandCarDao implements EntityDao<BrandCarInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public BrandCarDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "");
	}

	/**
	 * Returns every BrandCarInfo row, or null instead of an empty list when StringUtils.isEmpty
	 * reports none, so callers need a null check before iterating.
	 */
	public List<BrandCarInfo> queryBrands(List<String> params) {
		List<BrandCarInfo> pList = database.findAll(BrandCarInfo.class);

		if (StringUtils.isEmpty(pList)) {
			return null;
		}
		return pList;
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
}
