/*
 * Handles the server reply to a road condition request. If the parsed error code is 0, it shows
 * the success toast, hides the empty-message layout and queues RoadConditionRunnable on the UI
 * thread. Any other code shows the failure toast and changes nothing else.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.ErrorCodeParser;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class RoadConditionResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler
{
  final LiveRoomActivity liveRoomActivity;

  RoadConditionResponseHandler(LiveRoomActivity liveRoomActivity)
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
      // The empty-message placeholder is hidden before the new entry is added.
      this.liveRoomActivity.messageEmptyLayout.setVisibility(View.GONE);
      UiUtils.runOnUiThread(new RoadConditionRunnable(this));
      return;
    }
    ToastUtil.showToast("发送失败");
  }
}
