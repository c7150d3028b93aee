/*
 * Confirm button of the activity's confirmDialog: it starts the dense query, then closes the
 * dialog.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

class AnchorDetailDenseClickListener implements View.OnClickListener {
    final AnchorDetialActivity activity;

    AnchorDetailDenseClickListener(AnchorDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.densePresenter.queryDense();
        activity.confirmDialog.dismiss();
    }
}
