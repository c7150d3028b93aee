/*
 * HTTP callback for HomeActivity that switches on the activity's requestType. That field must be
 * set before the request starts and stay unchanged until it finishes, because onStart, onSuccess
 * and onFinish all read it. For most types it posts message 11 to homeHandler on start and 12 on
 * finish; types 18 and 5 skip both. Each type maps the parsed error code to a toast, a login flag
 * change, a message tab switch or deletion of the recording.
 */
package com.fenberex.app.fm.blk.activity;

import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.MessageListFragment;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class HomeHttpCallback extends HttpCallback
{
    final HomeActivity activity;

    HomeHttpCallback(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        // Example: requestType 29 posts 11 here and 12 in onFinish, while requestType 18 posts
        // neither.
        if ((this.activity.requestType != 18) && (this.activity.requestType != 5))
            this.activity.homeHandler.sendEmptyMessage(11);
    }

    @Override
    public void onSuccess(int statusCode, String content)
    {
        String errorCode = ResponseParser.parseErrorCode(content);

        switch (this.activity.requestType)
        {
        default:
            return;
        case 18:
            this.activity.handleUserResponse(content, errorCode);
            return;
        case 5:
            if ("0".equals(errorCode))
            {
                this.activity.loginRequired = false;
                ToastUtil.showToast("上线啦");
                return;
            }
            ToastUtil.showToast("网络君不给力");
            return;
        case 29:
            if ("0".equals(errorCode))
            {
                // On success the message list switches to tab 2 for this type, and to tab 1 for
                // type 16721.
                HomeActivity.messageType = 2;
                MessageListFragment.selectTab(HomeActivity.messageType);
                ToastUtil.showToast("帮忙成功");
            }
            else
            {
                ToastUtil.showToast("帮忙失败");
            }
            // The recording is deleted whether or not the send worked, whereas type 30869 deletes
            // it only on success.
            this.activity.deleteRecord(false);
            return;
        case 16721:
            if ("0".equals(errorCode))
            {
                HomeActivity.messageType = 1;
                MessageListFragment.selectTab(HomeActivity.messageType);
                ToastUtil.showToast("发送成功");
            }
            else
            {
                ToastUtil.showToast("发送失败");
            }
            this.activity.deleteRecord(false);
            return;
        case 30869:
            if ("0".equals(errorCode))
            {
                ToastUtil.showToast("转发微密语音成功");
                this.activity.deleteRecord(false);
                return;
            }
            ToastUtil.showToast("转发微密语音失败");
            return;
        // Falls through to the check below, which marks login as required after a successful
        // response.
        case 21560:
        }

        if ("0".equals(errorCode))
        {
            this.activity.loginRequired = true;
            ToastUtil.showToast("亲爱哒，下线啦！");
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        ToastUtil.showToast("网络请求失败");
    }

    @Override
    public void onFinish()
    {
        if ((this.activity.requestType != 18) && (this.activity.requestType != 5))
            this.activity.homeHandler.sendEmptyMessage(12);

        // Going offline while the activity is not ready ends the process
        if ((this.activity.requestType == 21560) && (!this.activity.isReady))
            System.exit(0);
    }
}
