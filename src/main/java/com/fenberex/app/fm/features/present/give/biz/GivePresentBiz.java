/*
 * Sends a gift from a listener to an anchor. givePresent checks the gift ID and both account IDs
 * and, if all pass, calls ApiService with this object as callback. onResponse then reports success
 * or failure to the listener.
 */
package com.fenberex.app.fm.features.present.give.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * @Description 赠送礼物业务逻辑
 */
public class GivePresentBiz extends BaseBiz implements IGivePresentBiz {

    private OnGivePresentListener listener;

    public GivePresentBiz(OnGivePresentListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void givePresent(int present, String listenerAccountID, String anchorAccountID) {
        if (StringUtils.isEmpty(present) || StringUtils.isEmpty(listenerAccountID) || StringUtils.isEmpty(anchorAccountID)) {
            return;
        }
        ApiService.givePresent(present, listenerAccountID, anchorAccountID, this);
    }

    @Override
    public void onResponse(JSONObject json) {
        if (JsonResultParser.getErrorCode(json) == 0) {
            String resultString = JsonResultParser.getResultString(json);
            // On error code 0, the listener hears of success only when the result string is
            // non-empty, yet the finish() below runs for every response.
            if (!StringUtils.isEmpty(resultString)) {
                listener.givePresentSuccess(resultString);
            }
        }
        else {
            listener.requestFailed(JsonResultParser.getResultString(json));
        }
        listener.finish();
    }

}
