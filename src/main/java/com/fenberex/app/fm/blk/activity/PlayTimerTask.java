package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 292 to homeHandler from the timer thread.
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
        this.activity.homeHandler.sendEmptyMessage(292);
    }
}
