/*
 * Plain stand-in for the Alipay SDK's PayTask (a billing service, which can't be had here). It
 * takes no payment: every pay answers unpaid (resultStatus 4000, 订单支付失败), and no Alipay
 * account is found on the device. Only code among the tests sets resultStatus to paid ("9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }

    public boolean checkAccountIfExist() {
        return false;
    }
}
