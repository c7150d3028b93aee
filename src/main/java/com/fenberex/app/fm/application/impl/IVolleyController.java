/*
 * Lets callers queue tagged API requests and later cancel them by tag.
 */
package com.fenberex.app.fm.application.impl;

import com.fenberex.app.fm.base.request.ApiRequest;

/*
 * Volley请求队列控制接口
 */
public interface IVolleyController {
	void cancelRequests(Object tag);

	<T> void addToRequestQueue(ApiRequest<T> req, String tag);
}
