package com.fenberex.app.fm.features.recharge.pay.biz;

/**
 * Results of the pay biz. The names start with a capital "On", as PayPresenter implements them.
 */
public interface OnPayListener {
	/** 支付结果 */
	void OnPayResult(String result);

	/** 验证结果 */
	void OnPayChecked(String checkResult);
}
