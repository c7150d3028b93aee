/*
 * Fills the recharge amount with 100 when this preset is clicked and highlights it alone, clearing
 * the other three preset views so only one shows as selected.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

class Amount100ClickListener implements View.OnClickListener {
    final RechargeAcitivity activity;

    Amount100ClickListener(RechargeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.amountInput.setText("100");
        activity.oneMoneyView.setSelected(true);
        activity.threeMoneyView.setSelected(false);
        activity.fiveMoneyView.setSelected(false);
        activity.eightMoneyView.setSelected(false);
    }
}
