/*
 * Requests recommended anchors through ApiService.recommendAnchor and parses the RESULT field of
 * the reply as a list of Recommend objects for the listener. queryRecommend calls start before
 * sending. onResponse reports success or failure and then calls finish in either case.
 */
package com.fenberex.app.fm.features.anchor.query.recommend.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

public class RecommendBiz extends BaseBiz implements IRecommendBiz
{

    private OnRecommendListener onRecommendListener;

    public RecommendBiz(OnRecommendListener listener) {
        super(listener);
        this.onRecommendListener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonResultParser.getErrorCode(response) == 0) {
            String result = response.getString("RESULT");
            List<Recommend> recommendList = JSON.parseArray(result, Recommend.class);
        	// Unlike the online-and-attention query, the parsed list is passed on without an
        	// emptiness check.
        	onRecommendListener.queryRecommendSuccess(recommendList);
        } else {
            onRecommendListener.requestFailed(JsonResultParser.getResultString(response));
        }
        onRecommendListener.finish();
    }

	@Override
	public void queryRecommend(String listenerAccountID, int size)
	{
		// size must be above 0.
		if(!StringUtils.isEmpty(listenerAccountID) && size > 0){
			// start is called before the request so that the finish call in onResponse has a
			// matching start.
			onRecommendListener.start();
			ApiService.recommendAnchor(listenerAccountID, size, this);
		}
	}
}
