/*
 * Opens a treasure box on the server. openBox checks the listener, anchor and box IDs, signals
 * start() and passes itself to ApiService as the callback. The reply then arrives in onResponse,
 * which parses a PrizeList on success or reports the result string as a failure.
 */
package com.fenberex.app.fm.features.open.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.PrizeList;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * @Description 开宝箱业务逻辑处理
 */
public class OpenBoxBiz extends BaseBiz implements IOpenBoxBiz {

    private OnOpenBoxListener openBoxListener;

    public OpenBoxBiz(OnOpenBoxListener openBoxListener) {
        super(openBoxListener);
        this.openBoxListener = openBoxListener;
    }

    @Override
    public void onResponse(JSONObject json) {
        // An error code of 0 means success. The finish() call at the end runs on both branches,
        // pairing with the start() from openBox.
        if (JsonResultParser.getErrorCode(json) == 0) {
            PrizeList prizeList = JsonResultParser.parseResultObject(json, PrizeList.class);
            openBoxListener.openBoxSuccess(prizeList);
        }
        else {
            openBoxListener.requestFailed(JsonResultParser.getResultString(json));
        }
        openBoxListener.finish();
    }

    @Override
    public void openBox(String listenerAccountID, String anchorAccountID, int boxID) {
        if (StringUtils.isEmpty(listenerAccountID) || StringUtils.isEmpty(anchorAccountID) || StringUtils.isEmpty(boxID)) {
            return;
        }
        openBoxListener.start();
        ApiService.openTreasureBox(listenerAccountID, anchorAccountID, boxID, this);
    }

}
