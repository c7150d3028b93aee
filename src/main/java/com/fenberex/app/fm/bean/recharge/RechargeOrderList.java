/*
 * Holds one recharge record. Time and amount are kept as strings, so no date parsing or arithmetic
 * happens here. An unset orderStatus reads 0, which is the same value as awaiting payment.
 */
package com.fenberex.app.fm.bean.recharge;

/**
 * 一条充值记录。
 * orderStatus: 0 待支付, 1 处理中, 2 已完成.
 */
public class RechargeOrderList {
	/** 创建时间 */
	private String createTime;
	/** 总金额 */
	private String totalMoney;
	/** 订单状态 */
	private int orderStatus;

	public String getCreateTime() {
		return createTime;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
}
