package com.fenberex.app.fm.application.impl;

import com.fenberex.app.fm.base.net.BaseRequest;

/*
 * Volley请求队列控制接口
 */
public interface IVolleyController {
	/**
	 * Expected to take the same tag that was given to addToRequestQueue.
	 */
	void cancelPendingRequests(Object tag);

	<T> void addToRequestQueue(BaseRequest<T> req, String tag);
}
