/*
 * Handles the server reply to a message sent to the anchor. Error code 0 shows the success toast
 * and queues SendMessageRunnable on the UI thread, and any other code shows the failure toast.
 * Unlike the road condition reply, it leaves the empty-message layout as it is.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.utils.apputil.ErrorCodeParser;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class SendMessageResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
  final LiveRoomActivity liveRoomActivity;

  SendMessageResponseHandler(LiveRoomActivity liveRoomActivity)
  {
    this.liveRoomActivity = liveRoomActivity;
  }

  @Override
  public void onSuccess(String content)
  {
    super.onSuccess(content);
    if (ErrorCodeParser.parseErrorCode(content) == 0)
    {
      ToastUtil.showToast("发送成功");
      UiUtils.runOnUiThread(new SendMessageRunnable(this));
      return;
    }
    ToastUtil.showToast("发送失败");
  }
}
