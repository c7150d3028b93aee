/*
 * Reads every province record from the city.db database opened in the constructor.
 */
package com.fenberex.app.fm.database.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * 省份查询
 * </p>
 * 
 */
public class ProvinceDao implements EntityDao<Provinceinfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public ProvinceDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "city.db");
	}

	/**
	 * Returns all Provinceinfo rows, and passes on a null from FinalDb unchanged. The result is
	 * cast to ArrayList to match the return type.
	 */
	public ArrayList<Provinceinfo> queryProvinces(List<String> params) {
		ArrayList<Provinceinfo> pList = (ArrayList<Provinceinfo>) database.findAll(Provinceinfo.class);

		if (pList == null) {
			return null;
		}
		return pList;
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
