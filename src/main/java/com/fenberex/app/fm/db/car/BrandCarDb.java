/*
 * Wraps the brand table in car.db: each instance opens the database through FinalDb, saves or
 * updates a BrandCarInfo when it is not null, and reads back every stored brand without filtering.
 */
package com.fenberex.app.fm.db.car;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 品牌信息表
 */
public class BrandCarDb implements IDbHelper<BrandCarInfo>{
    /**
     * Handle to car.db, the same file that ModelCarDb and SeriesCarDb open by name.
     */
    private FinalDb mFinalDb;

    public BrandCarDb(){
        mFinalDb = FinalDb.create(FMUtils.getContext(), "car.db");
    }


    @Override
    public void insert(BrandCarInfo brandCarInfo) {
        // The write happens only when IsNullUtils.isNull reports false for the entity.
        if(!IsNullUtils.isNull(brandCarInfo)){
            mFinalDb.save(brandCarInfo);
        }
    }

    @Override
    public void update(BrandCarInfo brandCarInfo) {
        if(!IsNullUtils.isNull(brandCarInfo)){
            // FinalDb's single-argument update matches the row by the entity's primary key.
            mFinalDb.update(brandCarInfo);
        }
    }

    @Override
    public List<BrandCarInfo> select(List<String> conditions) {
        // The conditions list is not consulted; findAll returns every row of the BrandCarInfo
        // table.
        List<BrandCarInfo> brandCarInfoList = mFinalDb.findAll(BrandCarInfo.class);
        // Whatever IsNullUtils.isNull flags comes back as null, so callers must handle a null
        // list.
        if(IsNullUtils.isNull(brandCarInfoList)){
            brandCarInfoList = null;
        }
        return brandCarInfoList;
    }

    @Override
    public List<BrandCarInfo> selectById(int id) {
        return null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
