package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * Label request callback for FillInfoActivity; it drives the loading indicator.
 */
class FillInfoHttpCallback extends HttpCallback
{
    final FillInfoActivity activity;

    FillInfoHttpCallback(FillInfoActivity paramFillInfoActivity)
    {
        this.activity = paramFillInfoActivity;
    }

    @Override
    public void onStart()
    {
        this.activity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int paramInt, String paramString)
    {
        String str = ResponseParser.parseErrorCode(paramString);

        // Only requestType 26 reaches onLabelResponse; all other types ignore the body.
        switch (this.activity.requestType)
        {
        default:
            return;
        case 26:
        }

        this.activity.onLabelResponse(str, paramString);
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
    {
        // The error toast shows only for requestType 0; the loader is hidden in onFinish for every
        // type.
        if (this.activity.requestType == 0)
        {
            this.activity.dismissLoadingDialog();
            ToastUtil.showToast(paramThrowable.getMessage());
        }
    }

    @Override
    public void onFinish()
    {
        this.activity.dismissLoadingDialog();
    }
}
