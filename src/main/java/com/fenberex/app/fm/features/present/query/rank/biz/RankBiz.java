/*
 * Requests a user ranking for a listener and anchor pair and delivers the parsed UserInfo list to
 * OnRankListener. queryRank sends a signed request through HttpHelper with its own response
 * handler, which parses the reply into UserAllInfos. onResponse separately handles a JSONObject
 * reply: it reads the RESULT field as a UserInfo array or reports requestFailed, and it always
 * ends with finish.
 */
package com.fenberex.app.fm.features.present.query.rank.biz;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.bean.login.UserAllInfos;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.ErrorCodeParser;
import com.fenberex.app.fm.utils.apputil.HttpHelper;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 排名
 */
public class RankBiz extends BaseBiz implements IRankBiz {

    OnRankListener listener;

    public RankBiz(OnRankListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject result) {
        Log.i("123", "1111111111");
        int code = JsonResultParser.getErrorCode(result);
        if (code == 0) {
            // RESULT is read as a JSON array string and parsed directly into UserInfo objects.
            List<UserInfo> list = JSON.parseArray(result.getString("RESULT"),UserInfo.class);
            listener.queryRankSuccess(list);
        } else {
            listener.requestFailed(JsonResultParser.getResultString(result));
        }
        listener.finish();
    }

    @Override
    public void queryRank(String listenerAccountID, String anchorAccountID) {

        // Both IDs are required, and if either is empty the method returns without sending a
        // request or making any callback.
        if (StringUtils.isEmpty(listenerAccountID) || StringUtils.isEmpty(anchorAccountID)) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("appKey", "Android");
        params.put("accountID", listenerAccountID);
        params.put("anchorAccountID", anchorAccountID);

        HttpHelper.sendSignedRequest("https://beta.app.radio-service.example/fm/listenerAccount/getFansRanking", params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                int code = ErrorCodeParser.parseErrorCode(response);
                // Only a code of 0 passes this test. Any other code, and any onFailure call, ends
                // without reaching the listener.
                if (code != 1 && code == 0) {
                    List<UserInfo> list = new ArrayList<UserInfo>();
                    // The whole response body maps to UserAllInfos, and its RESULT list replaces
                    // the empty list created just before.
                    UserAllInfos userAllInfos = JSONObject.parseObject(response, UserAllInfos.class);
                    list = userAllInfos.getRESULT();
                    listener.queryRankSuccess(list);
                }
            }
        });
    }
}
