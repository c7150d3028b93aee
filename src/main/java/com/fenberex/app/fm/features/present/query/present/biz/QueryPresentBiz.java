/*
 * Loads a page of presents through ApiService and turns the JSON reply into listener calls. Code 0
 * with a non-empty list yields the list and then its page info. Any other code yields
 * requestFailed with the result string, and finish follows in both cases.
 */
package com.fenberex.app.fm.features.present.query.present.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.present.Present;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 显示礼物列表
 */
public class QueryPresentBiz extends BaseBiz implements IQueryPresentBiz {

    private OnQueryPresentListener listener;

    public QueryPresentBiz(OnQueryPresentListener onQueryPresentListener) {
        super(onQueryPresentListener);
        this.listener=onQueryPresentListener;
    }

    @Override
    public void onResponse(JSONObject response) {
        int code= JsonResultParser.getErrorCode(response);
        if (code==0){
            Present present= JsonResultParser.parseResultObject(response, Present.class);
            // With code 0 but an empty present list, neither success callback fires, so the
            // listener only sees finish.
            if (!StringUtils.isEmpty(present.getPresentList())){
                listener.queryPresentSuccess(present.getPresentList());
                listener.queryPageInfoSuccess(present.getPageInfo());
            }
        }else {
            listener.requestFailed(JsonResultParser.getResultString(response));
        }
        listener.finish();
    }

    @Override
    public void queryPresent(int size, int page, String anchorAccState) {
        // If size or page fails the isInvalid check, no request is sent and no callback runs, not
        // even finish.
        if (!StringUtils.isInvalid(size)&&!StringUtils.isInvalid(page)){
            ApiService.getPresentList(size,page,anchorAccState,this);
        }

    }
}
