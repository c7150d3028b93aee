/*
 * Builds request parameters from parallel key and value arrays, optionally adding files, and sends
 * them as a POST or GET through the object returned by DCHttpUtil.getInstance(context), with the
 * response going to the given listener. Every method stores that object in the static mDCHttpUtil
 * and enables debug. It then either sets a 10000 timeout or applies the given header map, fills a
 * DCRequestParams, and calls post or get. The variants taking a header map do not call setTimeout.
 */
package com.welberix.app.dc.http;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 对Post或Get提交数据的封装工具类
 */

public class DCRequestMethod {
	protected static final String TAG = DCRequestMethod.class.getSimpleName();
	/**
	 * Reassigned at the start of every call, so it only holds the object fetched by the most
	 * recent request.
	 */
	protected static DCHttpUtil mDCHttpUtil;

	/**
	 * 
	 * @param context
	 * @param url
	 *            上传网络地址
	 * @param paramkeys
	 *            参数名
	 * @param paramvalues
	 *            参数名对应的参数值
	 * @param listener
	 */
	public static void doPost(Context context, String url,
			String[] paramkeys,String[] paramvalues,DCStringHttpResponseListener listener) {
		mDCHttpUtil = DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		mDCHttpUtil.setTimeout(10000);
		DCRequestParams paramsMap = new DCRequestParams();
		// Keys and values pair by index: keys {"a","b"} with values {"1","2"} put a=1 then b=2.
		// paramvalues needs at least as many entries as paramkeys or an
		// ArrayIndexOutOfBoundsException is thrown. Extra values are ignored, and an empty
		// paramkeys adds nothing.
		for (int k = 0,len=paramkeys.length; k <= len - 1; k++) {
			String key=paramkeys[k];
			String value=paramvalues[k];
			paramsMap.put(key, value);
		}
		// The request is sent only after every key from paramkeys has been put into paramsMap.
		mDCHttpUtil.post(url, paramsMap, listener);
	}

	
	/**
	 *上传文件方法
	 * 
	 * @param context
	 * @param url
	 * @param paramkeys
	 * @param paramvalues
	 * @param filekey
	 *            与filelist顺序对应的文件参数名
	 * @param filelist
	 * @param listener
	 */
	public static void doPost(Context context, String url,
			String[] paramkeys, String[] paramvalues,String[] filekey,List<File> filelist,
			DCStringHttpResponseListener listener) {
		mDCHttpUtil = DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		mDCHttpUtil.setTimeout(10000);
		DCRequestParams paramsMap = new DCRequestParams();
		for (int k = 0,len=paramkeys.length; k <= len - 1; k++) {
			String key=paramkeys[k];
			String value=paramvalues[k];
			paramsMap.put(key, value);
		}
		// The loop is bounded by filelist, so filekey needs at least filelist.size() names.
		// filekey[j] names filelist.get(j), and a shorter filekey throws
		// ArrayIndexOutOfBoundsException.
		for (int j = 0, len = filelist.size(); j <= len - 1; j++) {
			paramsMap.put(filekey[j], filelist.get(j));
		}
		mDCHttpUtil.post(url, paramsMap, listener);
	}

	/**
	 * 
	 * @param context
	 * @param url
	 * @param paramkeys
	 *            参数名
	 * @param paramvalues
	 *            以paramkeys对应的顺序得到值
	 * @param listener
	 */
	public static void doGet(Context context, String url,
			String[] paramkeys, String[] paramvalues,
			DCStringHttpResponseListener listener) {

		mDCHttpUtil = DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		mDCHttpUtil.setTimeout(10000);
		DCRequestParams paramsMap = new DCRequestParams();
		for (int k = 0,len=paramkeys.length; k <= len - 1; k++) {
			String key=paramkeys[k];
			String value=paramvalues[k];
			paramsMap.put(key, value);
		}
		// Uses the same pairing as the POST variant, but the parameters are handed to get instead
		// of post.
		mDCHttpUtil.get(url, paramsMap, listener);
	}

	/**
	 * 
	 * @param context
	 * @param url
	 * @param paramkeys
	 *            参数名
	 * @param paramvalues
	 *            以paramkeys对应的顺序得到值
	 * @param appReqHeaderInfoMap
	 * @param listener
	 */
	public static void doPost(Context context, String url,
			String[] paramkeys, String[] paramvalues,Map<String,String> appReqHeaderInfoMap,
			DCStringHttpResponseListener listener) {
		mDCHttpUtil = DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		// The header map takes the place of the timeout step here, and setTimeout is not called in
		// this variant.
		mDCHttpUtil
				.setAppReqHeaderInfo(appReqHeaderInfoMap);
		DCRequestParams paramsMap = new DCRequestParams();
		for (int i = 0, len = paramkeys.length; i <= len - 1; i++) {
			String key=paramkeys[i];
			String value=paramvalues[i];
			paramsMap.put(key, value);
		}
		mDCHttpUtil.post(url, paramsMap, listener);
	}

	/**
	 * 上传文件
	 * 
	 * @param context
	 * @param url
	 * @param paramkeys
	 * @param paramvalues
	 * @param filekey
	 *            与filelist顺序对应的文件参数名
	 * @param filelist
	 * @param appReqHeaderInfoMap
	 * @param listener
	 */
	public static void doPost(Context context, String url,
			String[] paramkeys,String[] paramvalues,String[] filekey,List<File> filelist,Map<String,String> appReqHeaderInfoMap,
			DCStringHttpResponseListener listener) {
		mDCHttpUtil = DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		mDCHttpUtil.setAppReqHeaderInfo(appReqHeaderInfoMap);
		DCRequestParams paramsMap = new DCRequestParams();
		for (int k = 0,len=paramkeys.length; k <= len - 1; k++) {
			String key=paramkeys[k];
			String value=paramvalues[k];
			paramsMap.put(key, value);
		}
		// Files are added after the plain fields, using the same index pairing with filekey as the
		// variant without headers.
		for (int j = 0, len = filelist.size(); j <= len - 1; j++) {
			paramsMap.put(filekey[j], filelist.get(j));
		}
		mDCHttpUtil.post(url, paramsMap, listener);
	}

	/**
	 * 
	 * @param context
	 * @param url
	 * @param paramkeys
	 *            参数名
	 * @param paramvalues
	 *            以paramkeys对应的顺序得到值
	 * @param appReqHeaderInfoMap
	 * @param listener
	 */
	public static void doGet(Context context, String url,
			String[] paramkeys, String[] paramvalues,Map<String,String> appReqHeaderInfoMap,
			DCStringHttpResponseListener listener) {

		mDCHttpUtil =DCHttpUtil.getInstance(context);
		mDCHttpUtil.setDebug(true);
		mDCHttpUtil.setAppReqHeaderInfo(appReqHeaderInfoMap);
		DCRequestParams paramsMap = new DCRequestParams();
		for (int k = 0,len=paramkeys.length; k <= len - 1; k++) {
			String key=paramkeys[k];
			String value=paramvalues[k];
			paramsMap.put(key, value);
		}
		mDCHttpUtil.get(url, paramsMap, listener);
	}

}
