/*
 * Runs each Alipay PayTask call on a new thread, off the main thread, and hands the result to the
 * listener as a string. pay passes the order string from PayOrderInfo through.
 */
package com.fenberex.app.fm.features.recharge.pay.biz;

import com.alipay.sdk.app.PayTask;
import com.fenberex.app.fm.bean.recharge.PayOrderInfo;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 支付业务：支付宝的 PayTask 在后台线程上验证和支付，结果交给 OnPayListener
 */
public class PayBiz implements IPayBiz {
	private OnPayListener listener;

	public PayBiz(OnPayListener listener) {
		this.listener = listener;
	}

	@Override
	public void checkPayStatus() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(UiUtils.getCurrentActivity());
				// The listener is called on this worker thread, so a listener that touches views
				// must switch to the main thread itself.
				listener.OnPayChecked(String.valueOf(payTask.checkAccountIfExist()));
			}
		}).start();
	}

	@Override
	public void pay(final PayOrderInfo payOrderInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(UiUtils.getCurrentActivity());
				listener.OnPayResult(payTask.pay(payOrderInfo.getOrderInfo()));
			}
		}).start();
	}
}
