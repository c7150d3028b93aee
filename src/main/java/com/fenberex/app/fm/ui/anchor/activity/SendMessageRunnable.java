/*
 * Runs on the UI thread after a message send succeeds. It adds an entry with the user's nickname
 * and the code "1" to the live room, then saves the same text, code and head picture under the
 * anchor's account id.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.utils.tools.UserInfoUtil;

class SendMessageRunnable implements Runnable
{
  final SendMessageResponseHandler responseHandler;

  SendMessageRunnable(SendMessageResponseHandler responseHandler)
  {
    this.responseHandler = responseHandler;
  }

  @Override
  public void run()
  {
    this.responseHandler.liveRoomActivity.addMessage(this.responseHandler.liveRoomActivity.listenerHeadPic, UserInfoUtil.getNickName() + "给主播捎了一句话", "1");
    this.responseHandler.liveRoomActivity.saveMessage(this.responseHandler.liveRoomActivity.anchorAccountID, UserInfoUtil.getNickName() + "给主播捎了一句话", "1", this.responseHandler.liveRoomActivity.listenerHeadPic);
  }
}
