/*
 * HTTP callback for the label request of the profile form. It shows the loading dialog on start
 * and passes the parsed error code and raw body to onLabelResponse only when requestType is 26. It
 * always dismisses the loading dialog on finish.
 */
package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class FillInfoHttpCallback extends HttpCallback
{
    final FillInfoActivity activity;

    FillInfoHttpCallback(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        this.activity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content)
    {
        String errorCode = ResponseParser.parseErrorCode(content);

        switch (this.activity.requestType)
        {
        default:
            return;
        case 26:
        }

        this.activity.onLabelResponse(errorCode, content);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        // Failures show the error message only when requestType is 0; other types are ignored
        // here, and onFinish still dismisses loading.
        if (this.activity.requestType == 0)
        {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast(error.getMessage());
        }
    }

    @Override
    public void onFinish()
    {
        this.activity.dismissLoadingDialog();
    }
}
