/*
 * Clears the selected state of all four preset amount views and leaves the typed amount untouched,
 * so no preset appears chosen.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

class ResetAmountClickListener implements View.OnClickListener {
    final RechargeAcitivity activity;

    ResetAmountClickListener(RechargeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneMoneyView.setSelected(false);
        activity.threeMoneyView.setSelected(false);
        activity.fiveMoneyView.setSelected(false);
        activity.eightMoneyView.setSelected(false);

    }
}
