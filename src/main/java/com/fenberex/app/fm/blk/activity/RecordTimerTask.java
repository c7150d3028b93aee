/*
 * Timer task that posts message 293 to homeHandler while recordSeconds is below 60, and does
 * nothing from 60 onward.
 */
package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask
{
    final HomeActivity activity;

    RecordTimerTask(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (this.activity.recordSeconds < 60)
            this.activity.homeHandler.sendEmptyMessage(293);
    }
}
