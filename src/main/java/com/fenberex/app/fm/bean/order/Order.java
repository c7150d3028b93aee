/*
 * Wraps the list of prize orders. The getter returns null until setOrderList has run.
 */
package com.fenberex.app.fm.bean.order;

import java.util.List;

/**
 * 奖品订单列表。
 */
public class Order {
	private List<OrderList> orderList;

	public List<OrderList> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<OrderList> orderList) {
		this.orderList = orderList;
	}
}
