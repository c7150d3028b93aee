package com.welberix.util;

import com.alibaba.fastjson.JSON;

/**
 * Reads the ERRORCODE of a reply: 0 is success, -1 a reply without one.
 */
public final class ResponseCodes {

	private ResponseCodes() {
	}

	public static int getCode(String json) {
		Integer code = JSON.parseObject(json).getInteger("ERRORCODE");
		return null == code ? -1 : code;
	}
}
