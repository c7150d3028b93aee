/*
 * Reads the fields of a result envelope from a fastjson object: the integer ERRORCODE, and the
 * RESULT value, either as a raw string or bound to a class as one object or as a list. Each helper
 * catches its parse failure, prints the stack trace and returns a fallback: 1 for the code, null
 * for an object or list, and an empty string when reading the raw result throws.
 */
package com.fenberex.app.fm.utils.apputil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 *<ul>
 * <li>请求结果解析器类
 *</ul>
 *
 */
public class JsonResultParser {
	
	/**获取错误码
	 * @param jsonObj
	 */
	public static int getErrorCode(JSONObject jsonObj){
		// The value 1 is kept when ERRORCODE is absent or not an integer, because unboxing a null
		// throws and the exception is caught.
		int errorcode = 1;
		try {
			errorcode = jsonObj.getInteger("ERRORCODE");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return errorcode;
	}
	
	/**解析结果对象
	 * @param jsonObj
	 * @param classOfT
	 */
	public static <T> T parseResultObject(JSONObject jsonObj,Class<T> classOfT){
		T obj = null;
		try {
			String jsonString = jsonObj.getString("RESULT");
			// The RESULT value is handed to fastjson as text and mapped onto the fields of
			// classOfT.
			obj = JSON.parseObject(jsonString,classOfT);
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	/**获取结果中的json字符串
	 * @param jsonObj
	 */
	public static String getResultString(JSONObject jsonObj){
		String jsonString = "" ;
		try {
			jsonString = jsonObj.getString("RESULT");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonString;
	}
	
	/**解析结果对象列表
	 * @param jsonObj
	 * @param classOfT
	 */
	public static <T> List<T> parseResultList(JSONObject jsonObj,Class<T> classOfT){
		 List<T> list = null;
		try {
			String jsonString = jsonObj.getString("RESULT");
			list = JSON.parseArray(jsonString,classOfT);
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

}
