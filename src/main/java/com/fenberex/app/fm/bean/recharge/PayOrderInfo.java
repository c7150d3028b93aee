/*
 * Carries the signed order string that is handed to the payment service; it stays null until
 * setOrderInfo runs.
 */
package com.fenberex.app.fm.bean.recharge;

/**
 * 支付订单详情：签好名、交给支付宝的订单串。
 */
public class PayOrderInfo {
	/** 订单串 */
	private String orderInfo;

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}
}
