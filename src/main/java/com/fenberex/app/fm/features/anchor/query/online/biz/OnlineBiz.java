/*
 * Fetches one page of online anchors. queryOnline validates the paging and filter numbers, signals
 * start and calls ApiService with this biz. onResponse parses the reply into an Online object,
 * sends its list and then its page info to the listener, or sends the failure text. It ends with
 * finish in both cases.
 */
package com.fenberex.app.fm.features.anchor.query.online.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.Online;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class OnlineBiz extends BaseBiz implements IOnlineBiz {
    private OnOnlineListener onOnlineListener;

    public OnlineBiz(OnOnlineListener listener) {
        super(listener);
        onOnlineListener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonResultParser.getErrorCode(response) == 0) {
            Online online = JsonResultParser.parseResultObject(response, Online.class);
            // Both calls read from the same parsed Online, so the list and page info always belong
            // to one reply.
            onOnlineListener.queryOnlineSuccess(online.getList());
            onOnlineListener.queryPageInfoSuccess(online.getPageInfo());
        } else {
            onOnlineListener.requestFailed(JsonResultParser.getResultString(response));
        }
        // finish runs after either branch, following both success callbacks or the failure.
        onOnlineListener.finish();
    }

    @Override
    public void queryOnline(String listenerAccountID, int size, int cityCode, int currentPage, String onlineSex, String keyWords) {
        // Pages count from 0. A currentPage of -1, a size of 0 or a negative cityCode sends
        // nothing and skips start().
        if (!StringUtils.isEmpty(listenerAccountID) && size > 0 && cityCode >= 0 && currentPage >= 0) {
            onOnlineListener.start();
            ApiService.getOnlineAnchorList(listenerAccountID, size, cityCode, currentPage, onlineSex, keyWords, this);
        }
    }
}
