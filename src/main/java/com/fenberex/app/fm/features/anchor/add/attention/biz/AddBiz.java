/*
 * Follows or unfollows an anchor for a listener account through ApiService, then shows a toast
 * describing the outcome when the response arrives. The kind of request sent is remembered in a
 * field so that onResponse can pick the message.
 */
package com.fenberex.app.fm.features.anchor.add.attention.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

public class AddBiz extends BaseBiz implements IAddBiz{

    /**
     * -1 until a request is sent, 1 after a follow, 2 after an unfollow; onResponse reads it to
     * choose the toast text.
     */
    public int REQUESTCODE = -1;

    public AddBiz(IBaseListener listener) {
        super(listener);
    }

    @Override
    public void addAnchor(String anchorAccountID, String listenerAccountID, int isOrCannel) {
        // Both IDs must be non-empty; otherwise no request is sent and start is never called.
        if(!StringUtils.isEmpty(anchorAccountID)&&!StringUtils.isEmpty(listenerAccountID)) {
            baseListener.start();
            //关注
            if (isOrCannel == 0) {
                ApiService.addAttentionAnchor(anchorAccountID, listenerAccountID, this);
                REQUESTCODE = 1;
            }else{
                //取消关注
                ApiService.deleteAttentionAnchor(anchorAccountID, listenerAccountID, this);
                REQUESTCODE = 2;
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        int error = JsonResultParser.getErrorCode(jsonObject);
        if (error == 0) {
            if (REQUESTCODE == 1) {
                ToastUtil.showToast("关注主播成功");
            }else if (REQUESTCODE == 2){
                ToastUtil.showToast("取消关注成功");
            }
        }else{
            // A non-zero error code shows the same text whether the request was a follow or an
            // unfollow.
            ToastUtil.showToast("操作失败");
        }
        baseListener.finish();
    }
}
