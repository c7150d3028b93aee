/*
 * Receives the reply to a road delete request and shows a toast from its error code: success for
 * 0, failure for 1 and no toast for any other code.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class DeleteRoadResponseHandler extends ResponseCallback {

    final RoadSearchFragment fragment;

    DeleteRoadResponseHandler(RoadSearchFragment fragment) {
        this.fragment = fragment;
    }

    public void handleDeleteResult(JSONObject data) {
        int code = JsonResultParser.getErrorCode(data);
        if (code == 0) {
            ToastUtil.showToast("删除道路成功");
        } else if (code == 1) {
            ToastUtil.showToast("删除道路失败");
        }
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a fastjson JSONObject, or the cast throws.
        JSONObject jsonObject = (JSONObject) response;
        handleDeleteResult(jsonObject);
    }
}
