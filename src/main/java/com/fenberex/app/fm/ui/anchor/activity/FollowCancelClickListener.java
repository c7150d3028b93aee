/*
 * Handles the cancel button of the follow prompt: it closes the activity's dialog and restarts the
 * prompt's chronometer from now, so the one-minute wait begins again.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.SystemClock;
import android.view.View;

class FollowCancelClickListener implements View.OnClickListener
{
  final FollowPromptTickListener tickListener;

  FollowCancelClickListener(FollowPromptTickListener tickListener)
  {
    this.tickListener = tickListener;
  }

  @Override
  public void onClick(View v)
  {
    this.tickListener.liveRoomActivity.dialog.dismiss();
    this.tickListener.chronometer.setBase(SystemClock.elapsedRealtime());
    this.tickListener.chronometer.start();
  }
}
