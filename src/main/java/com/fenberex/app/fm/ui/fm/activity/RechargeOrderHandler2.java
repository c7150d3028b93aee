/*
 * Receives a created recharge order in msg.obj and stores its order number and callback URL on the
 * activity. It then checks the entered amount and starts payment only when the amount lies between
 * 10 and 10000 inclusive.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.RechOrder;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

class RechargeOrderHandler2 extends Handler {
    final RechargeAcitivity activity;

    RechargeOrderHandler2(RechargeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.order = (RechOrder) msg.obj;
        activity.outTradeNo = activity.order.getOrderNo();
        RechargeAcitivity.notifyUrl = activity.order.getCallBackUrl();

        String money = activity.amountInput.getText().toString();
        float count = 0;
        try {
            count = Float.valueOf(money);
        } catch (Exception e) {
            // An amount that does not parse ends here without resetting canRecharge or starting
            // payment.
            return;
        }
        // Out-of-range amounts set canRecharge back to true so the user can retry; 5 shows the
        // minimum message, while 25000 is rewritten to "10000".
        if (count < 10) {
            DialogUtils.showMessage(activity.getResources().getString(R.string.account_limit));
            activity.canRecharge = true;
            return;
        }
        if (count > 10000) {
            DialogUtils.showMessage(activity.getResources().getString(R.string.account_max));
            activity.amountInput.setText("10000");
            activity.canRecharge = true;
            return;
        }
        activity.payMon(null);
    }
}
