/*
 * Network response callback that turns each reply into IBaseListener calls: error code zero goes
 * to requestSuccess and any other code to requestFailed, each with the reply's result string.
 */
package com.fenberex.app.fm.features;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.base.callback.JsonResponseCallback;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;

/**
 * @Description: mvp-model层基类
 */
public class BaseBiz extends JsonResponseCallback {
    public IBaseListener baseListener;

    public BaseBiz(IBaseListener listener) {
        this.baseListener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        baseListener.finish();
    }

    @Override
    public void onResponse(JSONObject res_json) {
        if(JsonResultParser.getErrorCode(res_json) == 0) {
            baseListener.requestSuccess(JsonResultParser.getResultString(res_json));
        }else {
            baseListener.requestFailed(JsonResultParser.getResultString(res_json));
        }
        // finish follows both parsed replies and transport errors, so it closes every request the
        // listener started.
        baseListener.finish();

    }

}
