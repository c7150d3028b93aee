package com.fenberex.app.fm.blk.activity;

import android.util.Log;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;

/**
 * Photo upload callback; the response code and raw body go to the activity.
 */
class UploadPhotoCallback extends HttpCallback
{
    final SelectedImagesActivity activity;

    UploadPhotoCallback(SelectedImagesActivity paramSelectedImagesActivity)
    {
        this.activity = paramSelectedImagesActivity;
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(int paramInt, String paramString)
    {
        String str = ResponseParser.parseErrorCode(paramString);
        this.activity.onUploadResponse(str, paramString);
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
    {
        // A failure is only logged; the user gets no message.
        Log.i("123", "上传照片-----失败---" + paramThrowable.getMessage());
    }

    @Override
    public void onFinish()
    {
        // Runs after success or failure, so the handler message and isIdle reset happen either
        // way.
        this.activity.handler3.sendEmptyMessage(12);
        this.activity.isIdle = true;
    }
}
