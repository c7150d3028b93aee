/*
 * Loads the roads an account follows in a city. selectAttention signals start on the listener and
 * sends the request through ApiService, with this object as the callback. onResponse then turns
 * the reply into a list of AttentionRoad or into a failure message.
 */
package com.fenberex.app.fm.features.road.selectroad.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;

import java.util.List;

public class AttentionBiz extends BaseBiz implements IAttentionBiz {

    private OnAttentionListener onHotListener;

    public AttentionBiz(OnAttentionListener onHotListener) {
        super(onHotListener);
        this.onHotListener = onHotListener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Error code 0 parses only the RESULT field, as a JSON array of AttentionRoad; any other
        // code passes the result string to requestFailed.
        if (JsonResultParser.getErrorCode(response) == 0) {
            List<AttentionRoad> attentionRoads = JSON.parseArray(response.getString("RESULT"), AttentionRoad.class);
            onHotListener.selectAttionSuccess(attentionRoads);
        } else {
            onHotListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }

    @Override
    public void selectAttention(String cityCode, String apiAccountID) {
        onHotListener.start();
        ApiService.getAttentionRoad(cityCode, apiAccountID, this);
    }
}
