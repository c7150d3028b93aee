/*
 * Fetches the hot anchor list. queryHot checks its inputs, signals start on the listener and calls
 * ApiService with this biz. onResponse turns the JSON reply into either a parsed AnchorList list
 * or a failure message for that same listener.
 */
package com.fenberex.app.fm.features.anchor.query.hot.biz;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

public class HotBiz extends BaseBiz implements IHotBiz {
    private OnHotListener onHotListener;

    public HotBiz(OnHotListener listener) {
        super(listener);
        onHotListener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // An error code of 0 is the success branch, and the RESULT field is read as a JSON array
        // of AnchorList.
        if (JsonResultParser.getErrorCode(response) == 0) {
            List<AnchorList> list = JSON.parseArray(response.getString("RESULT"), AnchorList.class);
            onHotListener.queryHotSuccess(list);
        } else {
            onHotListener.requestFailed(JsonResultParser.getResultString(response));
        }
    }

    @Override
    public void queryHot(String listenerAccountID, int size, int cityCode, String nickIsName, String sex) {
        // An empty account id or a size of 0 or less sends nothing and skips start(), so the
        // listener gets no callback at all.
        if (!StringUtils.isEmpty(listenerAccountID) && size > 0) {
            onHotListener.start();
            ApiService.getHotAnchorList(listenerAccountID, size, cityCode, nickIsName, sex, this);
        }
    }
}
