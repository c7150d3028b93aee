/*
 * Checks and submits a report about an anchor through ApiService, then passes the server's result
 * string to the listener. Empty content fails the check with a message, while empty account IDs
 * stop the request without any feedback.
 */
package com.fenberex.app.fm.features.anchor.add.report.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class ReportBiz extends BaseBiz implements IReportBiz{
    private OnReportListener onReportListener;

    public ReportBiz(OnReportListener listener) {
        super(listener);
        this.onReportListener = listener;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        int error = JsonResultParser.getErrorCode(jsonObject);
        if(error==0){
            // On success, requestSuccess receives the server's result string first, and then
            // reoprtSuccess is called.
            onReportListener.requestSuccess(JsonResultParser.getResultString(jsonObject));
            onReportListener.reoprtSuccess();
        }else{
            // On failure, the server's result string is passed on as the failure message.
            onReportListener.requestFailed(JsonResultParser.getResultString(jsonObject));
        }
        // finish runs after either branch, pairing the start call in reportAnchor.
        baseListener.finish();
    }

    @Override
    public void reportAnchor(String content,String anchorAccountID, String listenerAccountID) {
        // Content is checked first, so empty content reports checkFailed even when the IDs are
        // also empty, and neither start nor the request happens.
        if(StringUtils.isEmpty(content)){
            onReportListener.checkFailed("举报内容为空");
            return;
        }
        if(StringUtils.isEmpty(anchorAccountID)||StringUtils.isEmpty(listenerAccountID)){
            return;
        }
        baseListener.start();
        ApiService.saveAccusation(content,anchorAccountID,listenerAccountID,this);
    }
}
