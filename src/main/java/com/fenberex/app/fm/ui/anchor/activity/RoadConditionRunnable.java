/*
 * Runs on the UI thread after a road condition request succeeds. It adds an entry with the user's
 * nickname and the code "100" to the live room, then saves the same text, code and head picture
 * under the anchor's account id.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.utils.tools.UserInfoUtil;

class RoadConditionRunnable implements Runnable
{
  final RoadConditionResponseHandler responseHandler;

  RoadConditionRunnable(RoadConditionResponseHandler responseHandler)
  {
    this.responseHandler = responseHandler;
  }

  @Override
  public void run()
  {
    this.responseHandler.liveRoomActivity.addMessage(this.responseHandler.liveRoomActivity.listenerHeadPic, UserInfoUtil.getNickName() + "向主播询问了路况", "100");
    this.responseHandler.liveRoomActivity.saveMessage(this.responseHandler.liveRoomActivity.anchorAccountID, UserInfoUtil.getNickName() + "向主播询问了路况", "100", this.responseHandler.liveRoomActivity.listenerHeadPic);
  }
}
