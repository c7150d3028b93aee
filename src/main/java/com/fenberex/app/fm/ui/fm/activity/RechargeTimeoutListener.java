/*
 * Re-enables recharging once the activity's chronometer has run for more than three seconds, and
 * stops it at that point.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

class RechargeTimeoutListener implements Chronometer.OnChronometerTickListener {
    final RechargeAcitivity activity;

    RechargeTimeoutListener(RechargeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Measured on the elapsedRealtime clock from the chronometer base, so 3001 ms passes the
        // check and exactly 3000 does not.
        long time = SystemClock.elapsedRealtime() - activity.chronometer.getBase();
        if (time > 1000 * 3) {
            activity.canRecharge = true;
            activity.chronometer.stop();
        }
    }
}
