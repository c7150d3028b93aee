/*
 * Reacts to payment messages for the recharge screen. A message with what 1 carries the raw
 * payment result string, in the form PayRunnable posts. Its status chooses success, pending or
 * failure. On success the handler opens the success screen with the amount, order number and time,
 * then asks the activity to query the order. A message with what 2 only shows its object in a
 * toast.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenberex.app.fm.ui.fm.activity.alipay.PayResult;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.Rechargefaile;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.Rechargesuccess;

import java.text.SimpleDateFormat;
import java.util.Date;

class PayResultHandler extends Handler {
    final RechargeAcitivity activity;

    PayResultHandler(RechargeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("moneyEt", activity.amountInput.getText().toString());
                    // moneyMd is the entered amount times 100, written as a float string, so
                    // "12.5" becomes "1250.0".
                    intent.putExtra("moneyMd", Float.parseFloat(activity.amountInput.getText().toString()) * 100 + "");
                    intent.putExtra("orderNo", activity.outTradeNo);
                    intent.putExtra("time", new SimpleDateFormat("yyyy-MM-dd    HH:mm:ss").format(new Date(System.currentTimeMillis())));
                    intent.setClass(activity, Rechargesuccess.class);
                    activity.startActivity(intent);
                    activity.queryOrder();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Status 8000 only shows a toast: no screen is opened and the order is not
                    // queried.
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    // Every status other than 9000 and 8000 leads to the failure screen.
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(activity, Rechargefaile.class);
                    activity.startActivity(intent);
                    //失败界面
                }
                break;
            }
            // The object is joined into the text by string concatenation, so a null object shows
            // as "null".
            case 2: {
                Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
