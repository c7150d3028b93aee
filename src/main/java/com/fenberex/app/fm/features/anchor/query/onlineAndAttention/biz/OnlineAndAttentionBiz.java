/*
 * Runs the online-and-attention anchor request through ApiService and turns the JSON reply into
 * AnchorList objects for its listener. queryAnchor checks its inputs, calls start, and then passes
 * itself to ApiService. onResponse handles the reply by parsing the RESULT field or reporting the
 * error string, and then calls finish.
 */
package com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

public class OnlineAndAttentionBiz extends BaseBiz implements IOnlineAndAttentionBiz
{

    private OnOnlineAndAttentionListener attentionListener;

    public OnlineAndAttentionBiz(OnOnlineAndAttentionListener listener) {
        super(listener);
        this.attentionListener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonResultParser.getErrorCode(response) == 0) {
            String result = response.getString("RESULT");
            List<AnchorList> list = JSON.parseArray(result, AnchorList.class);
            // If StringUtils.isEmpty flags the parsed list, the success callback is skipped, so
            // the listener sees only finish.
            if (!StringUtils.isEmpty(list)) {
            	attentionListener.queryOnlineAndAnchorSuccess(list);
            }
        } else {
            attentionListener.requestFailed(JsonResultParser.getResultString(response));
        }
        // finish runs after both the success and the failure branch, pairing with the start call
        // in queryAnchor.
        attentionListener.finish();
    }

	@Override
	public void queryAnchor(String listenerAccountID, int cityCode)
	{
		// A blank account ID or a negative city code drops the call silently, with neither start
		// nor finish. A city code of 0 passes the check and is sent.
		if(!StringUtils.isEmpty(listenerAccountID) && cityCode>=0){
			attentionListener.start();
			ApiService.getOnlineAndAttentionAnchor(listenerAccountID, cityCode, this);
		}
	}
}
