/*
 * Generic contract for per-entity table helpers built on afinal's FinalDb; extending
 * DbUpdateListener lets an implementation serve as a database's upgrade callback.
 */
package com.fenberex.app.fm.db;

import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 数据库操作接口
 */
public interface IDbHelper<T> extends FinalDb.DbUpdateListener {
    /**
     * 插入数据
     */
    void insert(T t);

    /**
     * 更新数据
     */
    void update(T t);

    /**
     * 查询所有数据
     * @param conditions 条件(参数的先后顺序)
     */
    List<T> select(List<String> conditions);
    List<T> selectById(int id);

}
