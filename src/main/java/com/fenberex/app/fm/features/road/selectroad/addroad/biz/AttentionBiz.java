/*
 * Adds a road to an account's followed roads. addAttention signals start and sends the request,
 * and onResponse turns a successful reply into an AttentionRoad for the listener.
 */
package com.fenberex.app.fm.features.road.selectroad.addroad.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;

public class AttentionBiz extends BaseBiz implements IAttentionBiz {
	private OnAttentionListener onHotListener;

	public AttentionBiz(OnAttentionListener onHotListener) {
		super(onHotListener);
		this.onHotListener = onHotListener;
	}

	@Override
	public void addAttention(String cityCode, String roadID, String roadName, String accountID) {
		onHotListener.start();
		ApiService.addAttentionRoad(cityCode, roadID, roadName, accountID, this);
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response)==0) {
			// The RESULT field holds the road as JSON, which fastjson parses into AttentionRoad;
			// any other error code passes the result text to requestFailed.
			AttentionRoad attentionRoad = JSON.parseObject(response.getString("RESULT"), AttentionRoad.class);
			onHotListener.addAttentionSuccess(attentionRoad);
		}else{
			onHotListener.requestFailed(JsonResultParser.getResultString(response));
		}
	}

}
