/*
 * Validates a phone number, sends a verification-code request whose API call depends on the type,
 * and turns the JSON reply into listener callbacks. start is signalled before a request is sent,
 * and finish after every reply, whether it succeeds or fails.
 */
package com.fenberex.app.fm.features.vaild.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 类描述：获取验证码BIz
 */
public class ValidCodeBIz extends BaseBiz implements IValidCodeBiz {
    private OnValidCodeListener onValidCodeListener;

    public ValidCodeBIz(OnValidCodeListener baseListener) {
        super(baseListener);
        this.onValidCodeListener = baseListener;
    }

    /**
     * 描述：获取有验证码
     *
     * @param mobile   手机号
     * @param validType 验证类型
     */
    @Override
    public void getValidCode(String mobile, int validType) {
        // An empty number, or one whose length is not exactly 11 characters, fails here without
        // any network call; a 10-character string gets the second message.
        if (StringUtils.isEmpty(mobile)) {
            baseListener.checkFailed("请输入手机号");
        } else if (mobile.length() != 11) {
            baseListener.checkFailed("请输入11位手机号");
        } else {
            baseListener.start();
            switch (validType) {
                case 1:
                    // 获取登录验证码
                    ApiService.judgeMobileAndGetVerifyCode(mobile, this);
                    break;
                case 2:
                    // 忘记密码
                    ApiService.getVerifyCodeForResetPassword(mobile, this);
                    break;

                // Any type other than 1 or 2 sends no request.
                default:
                    break;
            }
            
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        // An error code of 0 hands the result string to getValidSuccess; any other code passes the
        // same string on as the failure message.
        if (JsonResultParser.getErrorCode(response) == 0) {
            onValidCodeListener.getValidSuccess(JsonResultParser.getResultString(response));
        } else {
            baseListener.requestFailed(JsonResultParser.getResultString(response));
        }
        baseListener.finish();
    }
}
