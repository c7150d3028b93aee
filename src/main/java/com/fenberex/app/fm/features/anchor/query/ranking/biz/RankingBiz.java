/*
 * Requests a page of anchors through ApiService.getAllAnchor and parses a successful reply into a
 * Ranking object. It forwards the ranking's anchor list and page info to the listener in two
 * calls. Error replies go to requestFailed with the result string.
 */
package com.fenberex.app.fm.features.anchor.query.ranking.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.Ranking;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class RankingBiz extends BaseBiz implements IRankingBiz
{
    private OnRankingListener onRankingListener;

    public RankingBiz(OnRankingListener listener) {
        super(listener);
        this.onRankingListener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonResultParser.getErrorCode(response) == 0) {
            Ranking ranking = JsonResultParser.parseResultObject(response, Ranking.class);
        	// The rows are delivered before the page info, so the listener receives the list
        	// first.
        	onRankingListener.queryRankingSuccess(ranking.getAnchorList());
        	onRankingListener.queryPageInfoSuccess(ranking.getPageInfo());
        } else {
            onRankingListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }

	@Override
	public void queryRanking(String listenerAccountID, int size,
			int currentPage, int cityCode) {
		// A blank account ID, or a size or page of 0 or less, sends nothing. For example,
		// currentPage 0 is dropped, so the first page that can be requested is 1.
		if(!StringUtils.isEmpty(listenerAccountID) && size > 0 && currentPage > 0){
			ApiService.getAllAnchor(listenerAccountID, size, currentPage,0, this);
		}
	}
}
