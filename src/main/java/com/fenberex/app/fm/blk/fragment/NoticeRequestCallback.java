/*
 * Routes HTTP responses for NoticeFragment. On success it parses the error code and, using the
 * fragment's current requestType, passes the code and the raw text to handleNoticeList for type 1
 * or to handleSendResult for type 2; any other type is dropped. On failure it only shows the
 * throwable's message as a toast.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 公告请求响应处理器
 */
class NoticeRequestCallback extends HttpCallback {

    final NoticeFragment fragment;

    NoticeRequestCallback(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, String strMsg) {
        String errorCode = ResponseParser.parseErrorCode(strMsg);
        switch (fragment.requestType) {
        // 获取今日公告
        case 1:
            fragment.handleNoticeList(errorCode, strMsg);
            break;
        // 发布公告
        case 2:
            fragment.handleSendResult(errorCode, strMsg);
            break;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Throwable oThr) {
        ToastUtil.showToast(oThr.getMessage());
    }

    @Override
    public void onFinish() {
    }

}
