/*
 * Handles the confirm button of the follow prompt: it closes the dialog, asks the activity's
 * presenter to follow the anchor, records the anchor's account id in LoginConfig and stops the
 * chronometer.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.LoginConfig;

class FollowConfirmClickListener implements View.OnClickListener
{
  final FollowPromptTickListener tickListener;

  FollowConfirmClickListener(FollowPromptTickListener tickListener)
  {
    this.tickListener = tickListener;
  }

  @Override
  public void onClick(View v)
  {
    this.tickListener.liveRoomActivity.dialog.dismiss();
    this.tickListener.liveRoomActivity.addPresenter.addAnchor();
    LoginConfig.setAnchorAccountId(this.tickListener.liveRoomActivity.anchorAccountID);
    // Unlike the cancel button, this leaves the chronometer stopped, so the prompt does not come
    // back.
    this.tickListener.chronometer.stop();
  }
}
