/*
 * Places a recharge order and pays it. Confirm clears canRecharge, restarts the chronometer and
 * posts the amount to the server; a created order goes to orderHandler as a RechOrder. payMon
 * builds and signs the order string from outTradeNo, the typed amount and notifyUrl, then hands it
 * to PayRunnable on a new thread. queryOrder reports outTradeNo to the server, and showCheckStatus
 * posts its result to timerHandler.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.R;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.base.callback.JsonResponseCallback;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.recharge.PayOrderInfo;
import com.fenberex.app.fm.features.recharge.pay.presenter.PayPresenter;
import com.fenberex.app.fm.features.recharge.pay.view.IPayView;
import com.fenberex.app.fm.ui.fm.activity.alipay.RsaSigner;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.OrderListActivity;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.RechOrder;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

/**
 * 支付宝充值：选或输入金额，服务器下单，签好名的订单交给支付宝，结果打开成功或失败界面
 */
public class RechargeAcitivity extends DCBaseActivity implements View.OnClickListener, IPayView {
    /** 商户的支付宝签约信息，不在源码中，留空 */
    static final String PARTNER = "";
    static final String SELLER = "";
    static final String RSA_PRIVATE = "";
    /** 支付宝异步通知地址，随订单由服务器给出 */
    static String notifyUrl;

    EditText amountInput;
    View oneMoneyView, threeMoneyView, fiveMoneyView, eightMoneyView;
    /** 下单后 3 秒内不能再下单 */
    Chronometer chronometer;
    /**
     * Cleared on each confirm; within this class it is set again only when the server refuses the
     * order.
     */
    boolean canRecharge = true;
    RechOrder order;
    /**
     * Used in both the signed order string and the status report, so it must be set before payMon
     * and queryOrder.
     */
    String outTradeNo;
    /** 支付结果 */
    Handler timerHandler = new PayResultHandler(this);
    /** 服务器建好的订单 */
    private Handler orderHandler = new RechargeOrderHandler2(this);
    private View confirmView;
    private View billView;
    private PayPresenter payPresenter;

    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.fm_act_recharge);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setTitleText("充值");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
        amountInput = (EditText) findViewbyId(R.id.recharge_amount);
        oneMoneyView = findViewbyId(R.id.recharge_one);
        threeMoneyView = findViewbyId(R.id.recharge_three);
        fiveMoneyView = findViewbyId(R.id.recharge_five);
        eightMoneyView = findViewbyId(R.id.recharge_eight);
        chronometer = (Chronometer) findViewbyId(R.id.recharge_chronometer);
        confirmView = findViewbyId(R.id.recharge_confirm);
        billView = findViewbyId(R.id.recharge_bill);
    }

    @Override
    protected void initListener() {
        // The 100 tile has its own listener; the other three go through onClick and take their
        // amount from their tag.
        oneMoneyView.setOnClickListener(new Amount100ClickListener(this));
        threeMoneyView.setOnClickListener(this);
        fiveMoneyView.setOnClickListener(this);
        eightMoneyView.setOnClickListener(this);
        amountInput.setOnClickListener(new ResetAmountClickListener(this));
        chronometer.setOnChronometerTickListener(new RechargeTimeoutListener(this));
        confirmView.setOnClickListener(this);
        billView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        payPresenter = new PayPresenter(this);
        payPresenter.check();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.recharge_confirm:
            if (canRecharge) {
                canRecharge = false;
                // Setting the base to now makes the chronometer count from zero.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                addOrder();
            }
            break;
        case R.id.recharge_bill:
            UiUtils.startActivity(this, OrderListActivity.class);
            break;
        case R.id.recharge_three:
        case R.id.recharge_five:
        case R.id.recharge_eight:
            // 同 100 元一块：金额为这一块的 tag，只选中这一块
            new ResetAmountClickListener(this).onClick(v);
            v.setSelected(true);
            // The tile's tag must be a String holding the amount, or this cast throws.
            amountInput.setText((String) v.getTag());
            break;
        default:
            break;
        }
    }

    /**
     * 下单：一元一百金币。服务器建好的订单交给 RechargeOrderHandler2
     */
    private void addOrder() {
        String money = amountInput.getText().toString().trim();
        float count = 0;
        try {
            // Blank or non-numeric text leaves count at 0, yet the raw text is still sent as the
            // money value.
            count = Float.valueOf(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Coins are the amount times 100, truncated to an int: 2.5 sends "250", and 2.567 gives
        // just under 256.7 as a float and sends "256".
        ApiService.addRechargeOrder(UserInfoUtil.getAccountId(), money, String.valueOf((int) (count * 100)), "1",
                new JsonResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JsonResultParser.getErrorCode(response) == 0) {
                            Message message = orderHandler.obtainMessage();
                            // The parsed order travels as the message object to
                            // RechargeOrderHandler2.
                            message.obj = JsonResultParser.parseResultObject(response, RechOrder.class);
                            message.sendToTarget();
                        } else {
                            showFailedError(JsonResultParser.getResultString(response));
                            // Only a refusal re-enables confirm here; on success canRecharge stays
                            // false.
                            canRecharge = true;
                        }
                    }
                });
    }

    /**
     * 支付：签好名的订单在后台线程交给支付宝，结果回到 timerHandler
     */
    public void payMon(View v) {
        // The order string is built and signed on the calling thread; only PayRunnable runs on the
        // new one.
        new Thread(new PayRunnable(this, getPayOrderInfo().getOrderInfo())).start();
    }

    /**
     * 支付成功后把订单的状态报给服务器
     */
    void queryOrder() {
        ApiService.updateOrderStatusByApp(UserInfoUtil.getAccountId(), outTradeNo, new JsonResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // Success is silent; any other code shows the server's message.
                if (JsonResultParser.getErrorCode(response) != 0) {
                    showFailedError(JsonResultParser.getResultString(response));
                }
            }
        });
    }

    @Override
    public PayOrderInfo getPayOrderInfo() {
        // Fields are key="value" pairs joined by &; total_fee is read from the input at call time,
        // not from the stored order.
        String orderInfo = "partner=\"" + PARTNER + "\"&seller_id=\"" + SELLER + "\""
                + "&out_trade_no=\"" + outTradeNo + "\"&subject=\"金币充值\"&body=\"金币充值\""
                + "&total_fee=\"" + amountInput.getText().toString().trim() + "\""
                + "&notify_url=\"" + notifyUrl + "\"&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\"&_input_charset=\"utf-8\"";
        // The signature covers exactly this string, so nothing in it may change after signing.
        String sign = RsaSigner.sign(orderInfo, RSA_PRIVATE);
        if (sign != null) {
            // The signature is URL-encoded before it is quoted; if signing returns null,
            // concatenation writes the word null in its place.
            sign = Uri.encode(sign);
        }
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setOrderInfo(orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"");
        return payOrderInfo;
    }

    /** 验证结果由 timerHandler 提示 */
    @Override
    public void showCheckStatus(String result) {
        // The result travels as the obj of a message whose what is 2.
        timerHandler.obtainMessage(2, result).sendToTarget();
    }
}
