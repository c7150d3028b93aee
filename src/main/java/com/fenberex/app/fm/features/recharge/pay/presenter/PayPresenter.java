/*
 * Connects a pay screen to PayBiz: check() asks the biz for the pay status, and pay() sends the
 * order read from the view. The presenter is the biz's OnPayListener, so results come back through
 * its callbacks.
 */
package com.fenberex.app.fm.features.recharge.pay.presenter;

import com.fenberex.app.fm.features.recharge.pay.biz.IPayBiz;
import com.fenberex.app.fm.features.recharge.pay.biz.OnPayListener;
import com.fenberex.app.fm.features.recharge.pay.biz.PayBiz;
import com.fenberex.app.fm.features.recharge.pay.view.IPayView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class PayPresenter implements OnPayListener{
	IPayView payView;
	private IPayBiz payBiz;

	public PayPresenter(IPayView payView) {
		this.payView = payView;
		payBiz = new PayBiz(this);
	}
	
	public void check(){
		payBiz.checkPayStatus();
	}
	
	public void pay(){
		payBiz.pay(payView.getPayOrderInfo());
	}

	@Override
	public void OnPayResult(String result) {

	}

	@Override
	public void OnPayChecked(final String checkResult) {
		// The check result is posted to the UI thread before the view shows it.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				payView.showCheckStatus(checkResult);
			}
		});
	}

}
