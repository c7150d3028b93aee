/*
 * Stores province rows in city.db, the top level that CityDb and AreaDb reach through parentID.
 * select returns every stored province from FinalDb.findAll, and insert and update ignore a null
 * entity.
 */
package com.fenberex.app.fm.db.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 省份
 */
public class ProvinceDb implements IDbHelper<Provinceinfo> {
    private FinalDb mFinalDb;
    public ProvinceDb(){
        // Opens city.db, which CityDb and AreaDb open by the same name.
        mFinalDb = FinalDb.create(FMUtils.getContext(), "city.db");
    }
    @Override
    public void insert(Provinceinfo provinceinfo) {
        if(provinceinfo!=null){
            mFinalDb.save(provinceinfo);
        }
    }

    @Override
    public void update(Provinceinfo provinceinfo) {
        if(provinceinfo!=null){
            // FinalDb matches the row to change by the entity's primary key.
            mFinalDb.update(provinceinfo);
        }
    }

    @Override
    public ArrayList<Provinceinfo> select(List<String> conditions) {
        // conditions is ignored; the whole Provinceinfo table is read in one call.
        ArrayList<Provinceinfo> provinceinfoList = (ArrayList<Provinceinfo>) mFinalDb.findAll(Provinceinfo.class);
        if(provinceinfoList==null){
            provinceinfoList= null;
        }
        return provinceinfoList;
    }

    @Override
    public List<Provinceinfo> selectById(int id) {
        return null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
