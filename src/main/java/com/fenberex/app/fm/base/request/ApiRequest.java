package com.fenberex.app.fm.base.request;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.fenberex.app.fm.base.callback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :基础请求类
 */
public abstract class ApiRequest<T> extends Request<T> {

	/** The Constant PROTOCOL_CHARSET. */
	protected static final String PROTOCOL_CHARSET = "utf-8";

	/** The callback. */
	private ResponseCallback<T> callback;

	/** The app params map. */
	private Map<String, String> appParamsMap;
	
	/** The app requesyHeadInfo */
	private Map<String, String> appReqHeaderInfoMap;

	/**
	 * 
	 * @param url
	 *            地址
	 * @param appParamsMap
	 *            请求参数
	 * @param callback
	 *            回调
	 */
	public ApiRequest(String url, Map<String, String> appParamsMap,
			ResponseCallback<T> callback) {
		// Always POST. The callback doubles as Volley's error listener, so failures reach
		// ResponseCallback.onErrorResponse.
		super(Method.POST, url, callback);
		this.callback = callback;
		this.appParamsMap = appParamsMap;

		// Responses are never stored in Volley's cache.
		setShouldCache(false);
	}
	
	/**
	 * 加上公共参数；同名时请求自己的参数优先
	 * @param commonParams
	 */
	public void setParams(Map<String, String> commonParams) {
		Map<String, String> params = new HashMap<String, String>(commonParams);
		if (appParamsMap != null) {
			params.putAll(appParamsMap);
		}
		appParamsMap = params;
	}

	/**
	 * 设置请求头
	 * @param appReqHeaderInfoMap
	 */
	public void setAppReqHeaderInfoMap(Map<String, String> appReqHeaderInfoMap) {
		this.appReqHeaderInfoMap = appReqHeaderInfoMap;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.android.volley.Request#getParams()
	 */
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {

		
		// A null map falls back to Volley's default. A non-null map replaces it entirely rather
		// than merging with it.
		return appParamsMap == null ? super.getParams() : appParamsMap;
	}

	// 加上请求头
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Same rule as getParams: headers set here replace Volley's defaults wholesale.
		return appReqHeaderInfoMap == null ? super.getHeaders() : appReqHeaderInfoMap;
	}
	
	
	
	@Override
	public RetryPolicy getRetryPolicy() {
		// 100000 ms initial timeout, 1 max retry, backoff multiplier 1.0. A new policy object is
		// built on every call.
		return new DefaultRetryPolicy(100000, 1, 1.0f);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.android.volley.Request#deliverResponse(java.lang.Object)
	 */
	@Override
	protected void deliverResponse(T response) {
		// A null callback is allowed, and the response is then dropped.
		if (callback != null) {
			callback.onResponse(response);
		}
	}
}
