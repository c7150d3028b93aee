/*
 * Timer task that, on each run, sends a message with what set to 2 to the activity's handler, so
 * the handling runs on the handler's thread and not on the timer's.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Message;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask
{
  final LiveRoomActivity liveRoomActivity;

  HeartbeatTask(LiveRoomActivity liveRoomActivity)
  {
    this.liveRoomActivity = liveRoomActivity;
  }

  @Override
  public void run()
  {
    Message message = new Message();
    message.what = 2;
    this.liveRoomActivity.handler.sendMessage(message);
  }
}
