/*
 * Loads the pickup and delivery list page by page. updatePresent() picks the page, signals start
 * and sends the request. onResponse then passes a non-empty list to queryListSuccess, reports an
 * empty list as the last page, or forwards the error string.
 */
package com.fenberex.app.fm.features.notice.query.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.notice.query.Present;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * @title 查询取送件列表逻辑层
 */
public class QueryBiz extends BaseBiz implements IQueryBiz {

	private OnQueryListener queryListener;
	
	/** 下次请求的页数 */
	private static int presentCurrentPage = 1;
	/** 最后一次请求的页数 */
	private int presentCount = 1;
	private boolean present;
	
	public QueryBiz(OnQueryListener queryListener) {
		super(queryListener);
		this.queryListener = queryListener;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {
			Present present = JsonResultParser.parseResultObject(response, Present.class);
			// An empty list marks the end. finish() is called here, and the return skips the later
			// finish(), so it runs only once.
			if (StringUtils.isEmpty(present.getPresentList())) {
				queryListener.finish();
				// 最后一页数据
				queryListener.presentLastPage(false);
				return;
			} else {
				queryListener.queryListSuccess(present.getPresentList());
			}
		} else {
			queryListener.requestFailed(JsonResultParser.getResultString(response));
		}
		queryListener.finish();
	}
	
	@Override
	public void updatePresent(String accountId, String presentID, int size,
			boolean update) {
		// 加载数据
		present = update;
		// 如果是刷新数据，则重置页数
		if (!present) {
			// A refresh (update false) starts again at page 1. The page counter is static, so
			// every QueryBiz instance shares it.
			presentCurrentPage = 1;
		}
		if (StringUtils.isEmpty(accountId)) {
			return;
		}
		if (StringUtils.isEmpty(accountId)) {
			return;
		}
		// No request is sent when the page number or the page size is not positive.
		if (!(presentCurrentPage > 0 && size > 0)) {
			return;
		}
		queryListener.start();
		// The counter advances right after sending, before any response. Example: a refresh
		// requests page 1 and leaves 2; a following load-more requests page 2 and leaves 3.
		ApiService.queryGetPresentList(accountId, presentID, presentCurrentPage, size, this);
		// 记录本次请求的页数
		presentCount = presentCurrentPage;
		// 下次请求页数加1
		presentCurrentPage++;
	}
	
}
