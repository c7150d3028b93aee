/*
 * Loads one anchor's live-room details. queryAnchor sends the request through ApiService with this
 * biz. onResponse either parses the RESULT object into an AnchorList for the listener or reports
 * the result string as a failure, then always calls finish.
 */
package com.fenberex.app.fm.features.anchor.query.liveroom.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class LiveroomBiz extends BaseBiz implements ILiveroomBiz {
    private OnLiveroomListener listener;

    public LiveroomBiz(OnLiveroomListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonResultParser.getErrorCode(response) == 0) {
            AnchorList anchor = JsonResultParser.parseResultObject(response, AnchorList.class);
            // A parsed anchor that StringUtils.isEmpty reports as empty is dropped without any
            // success or failure call, though finish still follows.
            if (!StringUtils.isEmpty(anchor)) {
                listener.queryAnchorSuccess(anchor);
            }
        } else {
            listener.requestFailed(JsonResultParser.getResultString(response));
        }
        // This is outside both branches, so finish comes last after success, failure or a dropped
        // anchor.
        listener.finish();
    }

    /**
     *主播直播间里页面的接口
     * @param anchorAccountID 主播的帐号id
     */
    @Override
    public void queryAnchor(String anchorAccountID) {
        // Unlike the list queries, no start() is signalled here, and an empty id sends no request.
        if (!StringUtils.isEmpty(anchorAccountID)) {
            ApiService.getAnchorDetailOfLivingRoom(anchorAccountID, this);
        }
    }
}
