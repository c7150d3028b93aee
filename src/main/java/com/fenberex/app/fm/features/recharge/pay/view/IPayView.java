/*
 * Supplies the order to pay and shows a pay-status check result.
 */
package com.fenberex.app.fm.features.recharge.pay.view;

import com.fenberex.app.fm.bean.recharge.PayOrderInfo;

public interface IPayView {
	/**获取支付订单详情*/
	public PayOrderInfo getPayOrderInfo();
	
	/**显示验证商品结果 */
	public void showCheckStatus(String result);
}
