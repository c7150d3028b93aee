/*
 * Stores district rows in city.db and finds them through their parent: selectById builds a
 * parentID clause from the given id and returns what FinalDb.findAllByWhere matches. Saves and
 * updates skip a null entity.
 */
package com.fenberex.app.fm.db.city;

import android.database.sqlite.SQLiteDatabase;

import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.db.IDbHelper;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 区县
 */
public class AreaDb implements IDbHelper<AreaInfo> {
    private FinalDb mFinalDb;
    public AreaDb(){
        // Opens city.db, the file the city and province helpers also use.
        mFinalDb = FinalDb.create(FMUtils.getContext(), "city.db");

    }
    @Override
    public void insert(AreaInfo provinceinfo) {
        if(provinceinfo!=null){
            mFinalDb.save(provinceinfo);
        }
    }

    @Override
    public void update(AreaInfo provinceinfo) {
        if(provinceinfo!=null){
            // The single-argument FinalDb update matches the row by the entity's primary key.
            mFinalDb.update(provinceinfo);
        }
    }

    @Override
    public List<AreaInfo> select(List<String> conditions) {
        return null;
    }

    @Override
    public List<AreaInfo> selectById(int id) {
        // The int goes straight into the quoted literal because it cannot contain a quote; id 310
        // yields parentID="310".
        String strwhere = "parentID=\""+id+"\"";
        List<AreaInfo> provinceinfoList = mFinalDb.findAllByWhere(AreaInfo.class, strwhere);
        if(provinceinfoList==null){
            provinceinfoList= null;
        }

        return provinceinfoList;
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
