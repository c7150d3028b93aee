/*
 * Shows a follow prompt dialog once a chronometer has run for more than a minute. On such a tick
 * it stops the chronometer, replaces any dialog the activity holds with a new one and gives its
 * two buttons FollowConfirmClickListener and FollowCancelClickListener. Both of those reach back
 * through this listener to the same activity and chronometer.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class FollowPromptTickListener implements Chronometer.OnChronometerTickListener {
    final LiveRoomActivity liveRoomActivity;
    final Chronometer chronometer;

    FollowPromptTickListener(LiveRoomActivity liveRoomActivity, Chronometer chronometer)
    {
        this.liveRoomActivity = liveRoomActivity;
        this.chronometer = chronometer;
    }

    @Override
    public void onChronometerTick(Chronometer tickedChronometer)
    {
        // after one minute without following, ask the listener to follow the anchor
        if (SystemClock.elapsedRealtime() - this.chronometer.getBase() > 60000L) {
            // Stopped first so that later ticks don't build another dialog while this one is open.
            this.chronometer.stop();
            if (!StringUtils.isEmpty(this.liveRoomActivity.dialog))
                this.liveRoomActivity.dialog.dismiss();
            // Kept on the activity so that the button listeners can dismiss this same dialog.
            this.liveRoomActivity.dialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
            this.liveRoomActivity.dialog.setTitle("提示");
            this.liveRoomActivity.dialog.setMessage("爷，您还没有关注这位小主");
            this.liveRoomActivity.dialog.setPositiveButton("关注", new FollowConfirmClickListener(this));
            this.liveRoomActivity.dialog.setNegativeButton("取消", new FollowCancelClickListener(this));
            this.liveRoomActivity.dialog.show();
        }
    }
}
