/*
 * Model contract for sending a prize identified by an order ID.
 */
package com.fenberex.app.fm.features.Prize.biz;

public interface IPrizeBiz {
	public void sendPrize(int orderId);
}
