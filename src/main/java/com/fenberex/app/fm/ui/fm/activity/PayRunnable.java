/*
 * Runs an Alipay payment for a prepared order string. It posts the returned result to the
 * activity's timerHandler as a message with what 1, the case PayResultHandler treats as a payment
 * result.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
    final RechargeAcitivity activity;
    final String orderInfo;

    PayRunnable(RechargeAcitivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(orderInfo);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.timerHandler.sendMessage(msg);
    }
}
