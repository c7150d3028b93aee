/*
 * Requests the dense value for a listener account through ApiService and reports the outcome to an
 * OnDenseListener. ApiService calls back onResponse on this object, which sorts the response into
 * success or failure and always ends with finish.
 */
package com.fenberex.app.fm.features.anchor.query.dense.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class DenseBiz extends BaseBiz implements IDenseBiz {
    private OnDenseListener denseListener;
    public DenseBiz(OnDenseListener listener) {
        super(listener);
        denseListener = listener;
    }

    @Override
    public void onResponse(JSONObject object) {
        // An error code of 0 means success, but a success with an empty result string produces no
        // success callback and leads straight to finish.
        if(JsonResultParser.getErrorCode(object) == 0){
           String dense = JsonResultParser.getResultString(object);
            if (!StringUtils.isEmpty(dense)){
                denseListener.queryDenseSuccess(dense);
            }
        }else{
            // On any nonzero error code, the result string is passed on as the failure message.
            denseListener.requestFailed(JsonResultParser.getResultString(object));
        }
        denseListener.finish();
    }

    @Override
    public void queryDense(String listenerAccountID) {
        // An empty account ID sends no request, so the listener gets no callback at all, not even
        // finish.
        if(!StringUtils.isEmpty(listenerAccountID)){
            ApiService.getListenerDenseNum(listenerAccountID,this);
        }
    }
}
