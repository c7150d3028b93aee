/*
 * Reads and writes vehicle model rows in car.db, where models are looked up by their series.
 * select takes the series id as its first string condition, selectById takes it as an int, and
 * both build a seriesID where clause for FinalDb.findAllByWhere. Saves and updates skip an entity
 * that IsNullUtils.isNull flags.
 */
package com.fenberex.app.fm.db.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 车型信息表
 */
public class ModelCarDb implements IDbHelper<ModelCarInfo> {
    private FinalDb mFinalDb;

    public ModelCarDb(){
        mFinalDb = FinalDb.create(FMUtils.getContext(), "car.db");
    }

    /**
     * 转义双引号
     */
    private static String escape(String value) {
        // Doubling each double quote keeps the value inside the quoted SQL literal; for example
        // 5"A becomes 5""A, which SQLite reads back as 5"A. A null value passes through unchanged.
        return value == null ? null : value.replace("\"", "\"\"");
    }


    @Override
    public void insert(ModelCarInfo modelCarInfo) {
        if(!IsNullUtils.isNull(modelCarInfo)){
            mFinalDb.save(modelCarInfo);
        }
    }

    @Override
    public void update(ModelCarInfo modelCarInfo) {
        if(!IsNullUtils.isNull(modelCarInfo)){
            mFinalDb.update(modelCarInfo);
        }
    }

    @Override
    public List<ModelCarInfo> select(List<String> conditions) {
        // Only conditions.get(0) is read, so the list needs at least one element or get throws
        // IndexOutOfBoundsException; with "12" the clause is seriesID="12".
        List<ModelCarInfo> brandCarInfoList = mFinalDb.findAllByWhere(ModelCarInfo.class, "seriesID=\"" + escape(conditions.get(0)) + "\"");
        if(brandCarInfoList == null){
            brandCarInfoList = null;
        }
        return brandCarInfoList;
    }

    @Override
    public List<ModelCarInfo> selectById(int id) {
        // The int is concatenated without escaping because its decimal text holds no quote; id 7
        // yields seriesID="7".
        String strwhree = "seriesID=\""+id+"\"";
        return (ArrayList<ModelCarInfo>) mFinalDb.findAllByWhere(ModelCarInfo.class, strwhree);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
