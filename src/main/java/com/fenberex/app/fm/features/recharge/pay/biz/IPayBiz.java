package com.fenberex.app.fm.features.recharge.pay.biz;

import com.fenberex.app.fm.bean.recharge.PayOrderInfo;

/**
 * 支付业务：验证支付环境、发起支付
 */
public interface IPayBiz {
	/** 验证能否支付，结果交给 OnPayListener.OnPayChecked */
	void checkPayStatus();

	/** 按订单详情发起支付，结果交给 OnPayListener.OnPayResult */
	void pay(PayOrderInfo payOrderInfo);
}
