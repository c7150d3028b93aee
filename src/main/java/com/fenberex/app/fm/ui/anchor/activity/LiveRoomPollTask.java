/*
 * Timer task that posts message code 1 to the live room handler, which moves the ranking refresh
 * off the timer thread.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Message;

import java.util.TimerTask;

class LiveRoomPollTask extends TimerTask {
    final LiveRoomActivity activity;

    LiveRoomPollTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }
}
