/*
 * Loads one page of followed anchors, optionally filtered by city code, through ApiService. It
 * calls start before the request and delivers the anchor list, page info or failure message to the
 * listener, then calls finish.
 */
package com.fenberex.app.fm.features.anchor.query.attention.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.Attention;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 查询关注主播Biz
 * 
 */
public class AttentionBiz extends BaseBiz implements IAttentionBiz{
	
	private OnAttentionListener attentionListener;

	public AttentionBiz(OnAttentionListener attentionListener) {
		super(attentionListener);
		this.attentionListener = attentionListener;
	}

	@Override
	public void onResponse(JSONObject response) {
		int error = JsonResultParser.getErrorCode(response);
		if (error == 0) {
			// The parsed result is used without an emptiness check, so any successful reply fires
			// both callbacks.
			Attention attention = JsonResultParser.parseResultObject(response, Attention.class);
			attentionListener.queryAnchorSuccess(attention.getAnchorList());
			//返回分页信息
			attentionListener.queryPageInfoSuccess(attention.getPageInfo());
		} else {
			String msg = JsonResultParser.getResultString(response);
			attentionListener.requestFailed(msg);
		}
		attentionListener.finish();
	}

	@Override
	public void queryAnchor(String accountID, int size, int currentPage, int cityCode) {
		// size and currentPage must be at least 1, while cityCode may be 0.
		if (!StringUtils.isEmpty(accountID) && size > 0 && currentPage > 0 && cityCode >= 0) {
			// Reached only when the guard passes; with size 20 and page 0, neither start nor the
			// request happens, so the listener hears nothing.
			attentionListener.start();
			ApiService.getAttentionAnchorList(accountID, size, currentPage, cityCode, this);
		}
	}

}
