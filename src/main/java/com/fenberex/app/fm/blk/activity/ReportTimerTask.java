package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 294 to homeHandler from the timer thread.
 */
class ReportTimerTask extends TimerTask
{
    final HomeActivity activity;

    ReportTimerTask(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.homeHandler.sendEmptyMessage(294);
    }
}
