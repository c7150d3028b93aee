/*
 * Fetches road conditions around a position. getMainRoad signals start on the listener, then calls
 * ApiService.getRoadConditionByLBS with this object as the callback. onResponse either delivers a
 * RoadRankInfoBody or reports a failure.
 */
package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.welberix.roadrank.io.RoadRankInfoBody;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;

public class MainBroadBiz extends BaseBiz implements IMainBroadBiz {

    private OnMainBroadListener onHotListener;

    public MainBroadBiz(OnMainBroadListener onHotListener) {
        super(onHotListener);
        this.onHotListener = onHotListener;
    }

    @Override
    public void getMainRoad(String accountID, String longitude, String latitude,String direction,String interval,String length) {
        // start is signalled before the request is sent, so it comes before either callback on
        // this object.
        onHotListener.start();
        ApiService.getRoadConditionByLBS(accountID, longitude, latitude,direction,interval,length, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        // Error code 0 parses the whole reply ({ERRORCODE, RESULT}) as a RoadRankInfoBody. Any
        // other code sends the result string to requestFailed.
        if (JsonResultParser.getErrorCode(response) == 0) {
            // toJSONString reserialises the reply so that fastjson can bind it to the
            // RoadRankInfoBody class.
            RoadRankInfoBody mainRoadTotalList = JSON.parseObject(response.toJSONString(), RoadRankInfoBody.class);
            onHotListener.getMainRoadSuccess(mainRoadTotalList);
        } else {
            onHotListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }
}
