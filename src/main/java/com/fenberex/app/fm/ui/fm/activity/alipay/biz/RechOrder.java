/*
 * A bean for a recharge order sent by the server: the order number and the notification URL, both
 * null until set.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

/**
 * 服务器创建的充值订单：订单号和支付宝的回调地址
 */
public class RechOrder {
    /** 订单号 */
    private String orderNo;
    /** 支付宝异步通知地址 */
    private String callBackUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }
}
