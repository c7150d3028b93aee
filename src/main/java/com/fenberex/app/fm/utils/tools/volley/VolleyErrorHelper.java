/*
 * Turns a Volley error into a user-facing message, checking timeout, then network, then server
 * errors, and falling back to a generic text.
 */
package com.fenberex.app.fm.utils.tools.volley;

import android.content.Context;

import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * 把Volley的错误转成给用户看的提示
 */
public class VolleyErrorHelper {

	public static String getMessage(VolleyError error, Context context) {
		if (error instanceof TimeoutError) {
			return "网络请求超时，请稍后再试";
		}
		if (error instanceof NetworkError) {
			return "网络连接不好，请稍后再试";
		}
		if (error instanceof ServerError) {
			// The server message includes the HTTP status code, e.g. 500 gives 服务器错误(500).
			return "服务器错误(" + error.networkResponse.statusCode + ")";
		}
		return "请求失败，请稍后再试";
	}
}
