/*
 * Stores pending ad callback parameters as CbParams rows in a FinalDb database named road_rank,
 * matched by their time value. putCbParams deletes any row with the same time before saving, so a
 * retried callback does not duplicate. deleteCbParams removes rows by that same time.
 */
package com.welberix.roadrankad.io;

import android.content.Context;

import com.welberix.request.RequestArgs;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 缓存广告回调参数，转向服务器
 * 
 */
public class CbParamsDb {

	public static final String DB_NAME = "road_rank";//数据库名称


	private static volatile CbParamsDb cbParamsDb;
	private FinalDb mFinalDb;
	private Context context;


	private CbParamsDb(Context context) {
		if (null == context) {
			throw new IllegalArgumentException("context is null");
		}
		this.context = context.getApplicationContext();
		mFinalDb = FinalDb.create(this.context, DB_NAME);
	}


	/**
	 * Doubles single quotes so the value stays inside the literal, e.g. a'b gives time = 'a''b'. A
	 * null time is concatenated as the text null.
	 */
	private static String createWhere(String time) {
		// 转义单引号，防止拼接出错误的SQL
		String escaped = null == time ? null : time.replace("'", "''");
		return "time = '" + escaped + "'";
	}
	

	/**
	 * 获取单例实例
	 */
	public static CbParamsDb getInstance(Context context) {
		if (null == cbParamsDb) {
			synchronized (CbParamsDb.class) {
				if (null == cbParamsDb) {
					cbParamsDb = new CbParamsDb(context);
				}
			}
		}
		return cbParamsDb;
	}


	public void deleteCbParams(RequestArgs requestArgs) {
		// The time parameter must be a String, or the cast throws ClassCastException.
		String time = (String) requestArgs.getParams().get("time");
		deleteCbParams(time);
	}


	public void deleteCbParams(String time) {
		mFinalDb.deleteByWhere(CbParams.class, createWhere(time));
	}
	

	public List<CbParams> getCbParams() {
		List<CbParams> list = mFinalDb.findAll(CbParams.class);
		// Never returns null, so callers can iterate without a check.
		if (null == list) {
			list = new ArrayList<CbParams>();
		}
		return list;
	}
	

	public Context getContext() {
		return context;
	}
	
	
	public void putCbParams(CbParams cbParams) {
		String time = cbParams.getTime();
		mFinalDb.deleteByWhere(CbParams.class, createWhere(time));
		mFinalDb.save(cbParams);
	}
}
