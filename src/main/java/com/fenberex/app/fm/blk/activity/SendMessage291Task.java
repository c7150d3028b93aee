package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

/**
 * Timer task that posts message 291 to handler2 from the timer thread.
 */
class SendMessage291Task extends TimerTask
{
    final HomeActivity activity;

    SendMessage291Task(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.handler2.sendEmptyMessage(291);
    }
}
