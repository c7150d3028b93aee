/*
 * Reads the ERRORCODE string from JSON text and returns it as an int: "0" gives 0, an "ME" prefix
 * is stripped so "ME104" gives 104, and any other value is parsed whole.
 */
package com.fenberex.app.fm.utils.apputil;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 *<ul>
 * <li>错误码解析器
 *</ul>
 *
 */
public class ErrorCodeParser {
	public static int parseErrorCode(String  info){
		// Stays -1 when the JSON is invalid, the key is missing or the value is empty.
		int code = -1;
		try {
			JSONObject dataJson = new JSONObject(info);
			String error = dataJson.getString("ERRORCODE");
			if (!StringUtils.isEmpty(error)) {
				if ("0".equals(error)) {
					code = 0;
				}else if (error.startsWith("ME")) {
					String codeStr = error.substring(2); 
					code = Integer.valueOf(codeStr);
				}else{
					code = Integer.valueOf(error);
				}
			}
			} catch (JSONException e1) {
			e1.printStackTrace();
			}
		return code;
	}
}
