/*
 * Recharge button of the live room dialog. It closes the dialog first, then opens
 * RechargeAcitivity over the live room.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.ui.fm.activity.RechargeAcitivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class LiveRoomRechargeClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    LiveRoomRechargeClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        UiUtils.startActivity(activity, RechargeAcitivity.class);
    }
}
