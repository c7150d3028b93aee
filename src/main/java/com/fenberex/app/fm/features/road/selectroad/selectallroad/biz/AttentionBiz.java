/*
 * Searches a city's roads by name for an account. selectAttention signals start and calls
 * ApiService.getAllRoadOfCity with this object as the callback, and onResponse parses the reply
 * into AllRoad items. The class shares its name with the attention-road loader but uses this
 * package's own interfaces.
 */
package com.fenberex.app.fm.features.road.selectroad.selectallroad.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;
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
        // Error code 0 parses RESULT as an AllRoad array; any other code sends the result string
        // to requestFailed.
        if (JsonResultParser.getErrorCode(response) == 0) {
            List<AllRoad> list = JSON.parseArray(response.getString("RESULT"), AllRoad.class);
            onHotListener.getAllRoadSuccess(list);
        } else {
            onHotListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }

    @Override
    public void selectAttention(String cityCode, String roadName, String accountID) {
        onHotListener.start();
        ApiService.getAllRoadOfCity(cityCode, roadName, accountID, this);
    }
}
