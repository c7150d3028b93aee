/*
 * Watches a chronometer's ticks and, once more than 3000 ms have passed since its base, clicks the
 * activity's message tab.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

class AutoClickTickListener implements Chronometer.OnChronometerTickListener
{
  final LiveRoomActivity activity;
  final Chronometer chronometer;

  AutoClickTickListener(LiveRoomActivity activity, Chronometer chronometer)
  {
    this.activity = activity;
    this.chronometer = chronometer;
  }

  @Override
  public void onChronometerTick(Chronometer tickedChronometer)
  {
    if (SystemClock.elapsedRealtime() - this.chronometer.getBase() > 3000L)
    {
      this.activity.messageTab.performClick();
      // Stopping ends further ticks, so the tab is clicked only once per start of the chronometer.
      this.chronometer.stop();
    }
  }
}
