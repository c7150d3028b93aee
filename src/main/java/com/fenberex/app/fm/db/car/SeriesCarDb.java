/*
 * Reads and writes car series rows in car.db, looking series up by the brand they belong to.
 * select takes the brand id as the first string condition and escapes it, selectById takes it as
 * an int, and both query through a brandID where clause. Saves and updates are skipped for a null
 * entity.
 */
package com.fenberex.app.fm.db.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 车系信息表
 */
public class SeriesCarDb implements IDbHelper<SeriesCarInfo> {
    private FinalDb mFinalDb;

    public SeriesCarDb(){
        mFinalDb = FinalDb.create(FMUtils.getContext(), "car.db");
    }

    /**
     * 转义双引号
     */
    private static String escape(String value) {
        // Doubles every double quote so the value stays one quoted literal; for example Q"7 turns
        // into Q""7. A null value stays null.
        return value == null ? null : value.replace("\"", "\"\"");
    }


    @Override
    public void insert(SeriesCarInfo seriesCarInfo) {
        if(seriesCarInfo != null){
            mFinalDb.save(seriesCarInfo);
        }
    }

    @Override
    public void update(SeriesCarInfo seriesCarInfo) {
        if(seriesCarInfo != null){
            // FinalDb's single-argument update locates the row by the entity's primary key.
            mFinalDb.update(seriesCarInfo);
        }
    }

    @Override
    public List<SeriesCarInfo> select(List<String> conditions) {
        // Only the first element of conditions is used; an empty list makes get throw. With "3"
        // the clause reads brandID="3".
        List<SeriesCarInfo> seriesCarInfoList = mFinalDb.findAllByWhere(SeriesCarInfo.class,"brandID=\"" + escape(conditions.get(0)) + "\"");
        // A result that IsNullUtils.isNull flags is returned as null, so callers check for null.
        if(IsNullUtils.isNull(seriesCarInfoList)){
            seriesCarInfoList = null;
        }
        return seriesCarInfoList;
    }

    @Override
    public List<SeriesCarInfo> selectById(int id) {
        // No escaping is needed for an int; id 3 gives brandID="3".
        String strwhree = "brandID=\""+id+"\"";
        return (ArrayList<SeriesCarInfo>) mFinalDb.findAllByWhere(SeriesCarInfo.class, strwhree);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
