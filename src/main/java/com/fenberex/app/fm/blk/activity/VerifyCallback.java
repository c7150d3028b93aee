/*
 * Handles the response to the identity-verification submission for FillVerifiedActivity, showing
 * the loading dialog in onStart and dismissing it in onFinish. On status "0", it copies status,
 * real name and ID card into the shared cached user, saves the parsed user to the database, then
 * closes the activity. On status "1", it toasts the server's RESULT text and leaves the activity
 * open.
 */
package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import library.db.DbException;
import library.http.HttpResponseHandler;
import library.util.ActivityChecker;

import org.json.JSONObject;

class VerifyCallback extends HttpResponseHandler {
    final FillVerifiedActivity activity;

    VerifyCallback(FillVerifiedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String status = ResponseParser.parseErrorCode(content);
        // Status comes from ResponseParser. Codes other than "0" and "1" get no toast and do not
        // close the activity.
        if ("0".equals(status)) {
            UserInfoEntity userInfo = ResponseParser.parseUserInfo(content);
            // If the parsed user is empty, the caching and the save are skipped, but the activity
            // still finishes below.
            if (!ActivityChecker.isEmpty(userInfo)) {
                try {
                    // Only three fields of the global cached user are overwritten in place. The
                    // database then receives the freshly parsed entity, not the cached one.
                    UserInfoEntity cache = ApplicationController.userEntity;
                    cache.setStatus(userInfo.getStatus());
                    cache.setRealName(userInfo.getRealName());
                    cache.setIdCard(userInfo.getIdCard());
                    ApplicationController.database.saveOrUpdate(userInfo);
                    ToastUtil.showToast("\u5df2\u63d0\u4ea4\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c");
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            this.activity.finish();
        } else if ("1".equals(status)) {
            try {
                // If content is not valid JSON or lacks RESULT, the exception is logged and no
                // toast appears.
                ToastUtil.showToast(new JSONObject(content).getString("RESULT"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onFinish() {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onFailure(int errorCode, String msg, Throwable t) {
        // Any transport failure gives the same toast, whatever the error code.
        ToastUtil.showToast("\u7f51\u7edc\u4e0d\u592a\u597d");
    }
}
