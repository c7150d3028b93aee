/*
 * Shows a successful recharge using four string extras from the launching Intent, orderNo, time,
 * moneyEt and moneyMd. Each extra is copied into its own TextView.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 充值成功
 */

public class Rechargesuccess extends DCBaseActivity {
   /** 订单号 */
    private TextView order_Num;
    /** 支付时间 */
    private TextView order_Time;
    /** 充值金额 */
    private TextView account_Money;
    /** 现有金额 */
    private TextView accountNu;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTitleBar.setTitleText("支付成功");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);

        order_Num = (TextView)findViewbyId(R.id.order_Num);
        // The pay time goes into the view with id order_account, so the layout must keep that id
        // for the time to appear.
        order_Time = (TextView)findViewbyId(R.id.order_account);
        account_Money = (TextView)findViewbyId(R.id.account_Money);
        accountNu = (TextView)findViewbyId(R.id.accountNu);

        Intent intent = getIntent();
        // A missing extra comes back null from getStringExtra, and setting null on a TextView
        // shows empty text.
        String order = intent.getStringExtra("orderNo");
        String time = intent.getStringExtra("time");
        String moneyEt = intent.getStringExtra("moneyEt");
        String moneyMd = intent.getStringExtra("moneyMd");

        order_Num.setText(order);
        order_Time.setText(time);
        account_Money.setText(moneyEt);
        accountNu.setText(moneyMd);
    }

    @Override
    protected View setView() {
        return  UiUtils.inflateView(R.layout.fm_act_recharge_success);
    }
}
