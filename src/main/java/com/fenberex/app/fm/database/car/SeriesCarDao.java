/*
 * Looks up the car series records that belong to one brand in a FinalDb database opened in the
 * constructor.
 */
package com.fenberex.app.fm.database.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.database.EntityDao;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * <p>
 * FM车辆型号库查询
 * </p>
 */
public class SeriesCarDao implements EntityDao<SeriesCarInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public SeriesCarDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "");
	}

	public List<SeriesCarInfo> querySeriesByBrand(int brandID) {

		// Example: brandID 3 gives the clause brandID="3". The id is an int, so it can contain no
		// quote that would need escaping.
		String str = "brandID=\"" + brandID + "\"";

		return (ArrayList<SeriesCarInfo>) database.findAllByWhere(
				 SeriesCarInfo.class, str);
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
}
