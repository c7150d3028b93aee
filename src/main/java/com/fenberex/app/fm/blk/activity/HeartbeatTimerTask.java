package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 291 to homeHandler from the timer thread.
 */
class HeartbeatTimerTask extends TimerTask
{
    final HomeActivity activity;

    HeartbeatTimerTask(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.homeHandler.sendEmptyMessage(291);
    }
}
