package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 292 to handler2 from the timer thread.
 */
class PlayTimerTask extends TimerTask
{
    final HomeActivity activity;

    PlayTimerTask(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.handler2.sendEmptyMessage(292);
    }
}
