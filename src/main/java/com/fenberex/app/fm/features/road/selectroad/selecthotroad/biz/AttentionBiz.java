/*
 * Fetches hot roads for a city. selectHotRoad reports start to the listener and sends the request
 * with this object as the response handler. onResponse then turns the reply into either a parsed
 * road list or a failure message for the listener.
 */
package com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz;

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

    /**
     * 获得返回数据
     */
    @Override
    public void onResponse(JSONObject response) {
        // An error code of 0 means success; any other value sends the server's result string to
        // requestFailed.
        int result = JsonResultParser.getErrorCode(response);
        if (result == 0) {//热门道路请求成功
            String road=response.getString("RESULT");
            // The RESULT field is read as a JSON string and parsed into AttentionRoad objects
            // before being passed on.
            List<AttentionRoad> roadList=JSON.parseArray(road,AttentionRoad.class);
            onHotListener.selectHotRoadSuccess(roadList);
        } else {//热门道路请求失败
            onHotListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }

    /**
     * 热门道路获取
     */

    @Override
    public void selectHotRoad(String city, String roadKey, String accountId) {
        // start is reported before the request is issued, so it comes ahead of the success or
        // failure callback.
        onHotListener.start();
        ApiService.getHotRoadByCity(city, roadKey, accountId, this);

    }
}
