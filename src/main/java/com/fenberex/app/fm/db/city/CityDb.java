/*
 * Stores city rows in city.db and fetches the cities under one parent: selectById turns the id
 * into a parentID where clause for FinalDb.findAllByWhere. insert and update do nothing for a null
 * entity.
 */
package com.fenberex.app.fm.db.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 *  城市
 */
public class CityDb implements IDbHelper<CityInfo> {
    private FinalDb mFinalDb;
    public CityDb(){
        // Same database file as the province and district helpers.
        mFinalDb = FinalDb.create(FMUtils.getContext(), "city.db");

    }
    @Override
    public void insert(CityInfo provinceinfo) {
        if(provinceinfo!=null){
            mFinalDb.save(provinceinfo);
        }
    }

    @Override
    public void update(CityInfo provinceinfo) {
        if(provinceinfo!=null){
            // Rows are matched on the entity's primary key by FinalDb.
            mFinalDb.update(provinceinfo);
        }
    }

    @Override
    public List<CityInfo> select(List<String> conditions) {
        return null;
    }

    @Override
    public List<CityInfo> selectById(int id) {
        // id 44 produces parentID="44"; an int needs no quote escaping.
        String strwhere = "parentID=\""+id+"\"";
        List<CityInfo> provinceinfoList = mFinalDb.findAllByWhere(CityInfo.class, strwhere);
        if(provinceinfoList==null){
            provinceinfoList= null;
        }

        return provinceinfoList;
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
