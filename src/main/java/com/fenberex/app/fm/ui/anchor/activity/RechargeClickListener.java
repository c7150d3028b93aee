/*
 * Dialog button handler that dismisses the dialog first and then, through UiUtils, starts
 * RechargeAcitivity with the anchor detail activity as the starting context.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.ui.fm.activity.RechargeAcitivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class RechargeClickListener implements View.OnClickListener {
    final AnchorDetialActivity activity;
    final MaterialDialogBuilder dialog;

    RechargeClickListener(AnchorDetialActivity paramAnchorDetialActivity, MaterialDialogBuilder paramMaterialDialogBuilder) {
        this.activity = paramAnchorDetialActivity;
        this.dialog = paramMaterialDialogBuilder;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
        UiUtils.startActivity(this.activity, RechargeAcitivity.class);
    }
}
