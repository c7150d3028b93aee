package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 294 to handler2 from the timer thread.
 */
class SendMessage294Task extends TimerTask
{
    final HomeActivity activity;

    SendMessage294Task(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.handler2.sendEmptyMessage(294);
    }
}
