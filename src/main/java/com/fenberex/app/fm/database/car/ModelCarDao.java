/*
 * Looks up the car model records that belong to one series in a FinalDb database opened in the
 * constructor.
 */
package com.fenberex.app.fm.database.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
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
public class ModelCarDao implements EntityDao<ModelCarInfo> {
	/**
	 * 数据库实例
	 */
	private FinalDb database;

	public ModelCarDao() {
		super();
		database = FinalDb.create(UiUtils.getContext(), "");
	}

	public List<ModelCarInfo> queryModelsBySeries(int seriesID) {

		// Example: seriesID 12 gives the clause seriesID="12". The id is an int, so it can contain
		// no quote that would need escaping.
		String modelStr = "seriesID=\"" + seriesID + "\"";
		
		return (ArrayList<ModelCarInfo>) database.findAllByWhere(
				 ModelCarInfo.class, modelStr);
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}
}
