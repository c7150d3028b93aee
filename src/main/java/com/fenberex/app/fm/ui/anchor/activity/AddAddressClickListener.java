/*
 * Launches EditAddressActivity in add mode with a fixed title.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;

class AddAddressClickListener implements View.OnClickListener {
    final AddressActivity activity;

    AddAddressClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The bundle belongs to the activity and is reused, so clearing it drops keys left from
        // earlier launches.
        activity.bundle.clear();
        activity.bundle.putString("title", "新增地址");
        UiUtils.startActivity(activity, EditAddressActivity.class, activity.bundle);
    }
}
