/*
 * Fetches an anchor's detail by account ID through ApiService and splits the parsed Detial into
 * one listener callback per field. queryDetial signals start before sending the request.
 * onResponse then sends every field, or a failure message, and finishes with finish.
 */
package com.fenberex.app.fm.features.anchor.query.detial.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.Detial;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class DetialBiz extends BaseBiz implements IDetialBiz {
    private OnDetialListener detialListener;
    public DetialBiz(OnDetialListener listener) {
        super(listener);
        detialListener = listener;
    }

    @Override
    public void onResponse(JSONObject object) {
        if(JsonResultParser.getErrorCode(object) == 0){
            Detial detial = JsonResultParser.parseResultObject(object,Detial.class);
            // When StringUtils.isEmpty judges the parsed object empty, none of the field callbacks
            // fire and only finish follows.
            if (!StringUtils.isEmpty(detial)){
                detialListener.queryAlbumSuccess(detial.getAlbumList());
                detialListener.queryBoxSuccess(detial.getBoxList());
                // Appending an empty string turns the value into its text form; for example, a
                // popularity value of 1200 is delivered as "1200".
                detialListener.queryPopularityVal(detial.getPopularityVal()+"");
                detialListener.queryOnLineNum(detial.getOnLineNum()+"");
                detialListener.queryFansNum(detial.getFansNum()+"");
                detialListener.queryWealthValSuccess(detial.getWealthVal());
                detialListener.queryCityName(detial.getCityName());
                // City code is the only field that is passed on without being turned into a
                // string.
                detialListener.queryCityCode(detial.getCityCode());
            }
        }else{
            detialListener.requestFailed(JsonResultParser.getResultString(object));
        }
        // finish runs after both the success path and the failure path.
        detialListener.finish();
    }

    @Override
    public void queryDetial(String accountID) {
        if (!StringUtils.isEmpty(accountID)){
            // start fires only when a request is really sent; with an empty ID there is neither
            // start nor finish.
            detialListener.start();
            ApiService.getAnchorDetail(accountID,this);
        }
    }
}
