package com.fenberex.app.fm.bean.recharge;

/**
 * 支付订单详情。
 * No caller reads a value of it yet.
 */
public class PayOrderInfo {
}
