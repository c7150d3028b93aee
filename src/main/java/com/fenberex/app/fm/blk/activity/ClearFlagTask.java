/*
 * Timer task that resets HomeActivity.isExiting to false when it runs, on the timer thread.
 */
package com.fenberex.app.fm.blk.activity;

import java.util.TimerTask;

class ClearFlagTask extends TimerTask
{
    final HomeActivity activity;

    ClearFlagTask(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.isExiting = false;
    }
}
