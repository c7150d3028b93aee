/*
 * HTTP callback for a photo upload in SelectedImagesActivity. On success it hands the parsed error
 * code and body to onUploadResponse, a failure is only logged, and on finish it posts message 12
 * to uploadHandler and sets isIdle back to true.
 */
package com.fenberex.app.fm.blk.activity;

import android.util.Log;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;

class UploadPhotoCallback extends HttpCallback
{
    final SelectedImagesActivity activity;

    UploadPhotoCallback(SelectedImagesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(int statusCode, String content)
    {
        String errorCode = ResponseParser.parseErrorCode(content);
        this.activity.onUploadResponse(errorCode, content);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        Log.i("123", "上传照片-----失败---" + error.getMessage());
    }

    @Override
    public void onFinish()
    {
        this.activity.uploadHandler.sendEmptyMessage(12);
        // Reset on every finish, after success and failure alike.
        this.activity.isIdle = true;
    }
}
