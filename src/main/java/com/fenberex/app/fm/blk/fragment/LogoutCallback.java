/*
 * Receives the HTTP result of SettingFragment.logout(): a failure shows the error's message as a
 * toast, and a success parses the error code from the response body.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpResponseCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

public class LogoutCallback extends HttpResponseCallback {
    final SettingFragment outerFragment;

    public LogoutCallback(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        // The parsed result text from the next call is discarded; only the error code drives the
        // branch below.
        String errorCode = ResponseParser.parseErrorCode(response);
        ResponseParser.parseResultText(response);
        // Only an error code of "0" reaches the switch, which dispatches on the fragment's
        // requestType (set to 1 by logout just before sending); case 1 takes no further action.
        if ("0".equals(errorCode)) {
            switch (outerFragment.requestType) {
                case 1:
                    break;
            }
        }

    }

    @Override
    public void onFinish() {
    }
}
