/*
 * Cancel button of the confirmDialog. It only closes the dialog and leaves any staged boxPrice and
 * boxID unchanged.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class AnchorDetailRefreshClickListener implements View.OnClickListener {
    final AnchorDetialActivity activity;

    AnchorDetailRefreshClickListener(AnchorDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
