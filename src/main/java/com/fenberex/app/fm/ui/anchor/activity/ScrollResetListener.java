/*
 * Whenever the watched view reports a change in its enabled state, in either direction, the
 * chronometer's base is reset to now, which restarts any elapsed-time check its tick listener
 * makes.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.fenberex.app.fm.ui.anchor.horizontalscrollview.OnStateChangeListener;

class ScrollResetListener implements OnStateChangeListener{
    final LiveRoomActivity activity;
    final Chronometer chronometer;

    ScrollResetListener(LiveRoomActivity activity, Chronometer chronometer)
    {
        this.activity = activity;
        this.chronometer = chronometer;
    }

    @Override
    public void onEnabledChanged(boolean enabled)
    {
        this.chronometer.setBase(SystemClock.elapsedRealtime());
    }
}
