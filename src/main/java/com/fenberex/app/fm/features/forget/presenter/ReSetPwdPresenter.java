/*
 * Presenter that gathers the mobile number, verification code, new password and confirmation from
 * the view and hands them to a ReSetPwdBiz, which validates and sends them. The biz reports back
 * through this presenter, which it holds as its listener.
 */
package com.fenberex.app.fm.features.forget.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.forget.biz.IReSetPwdBiz;
import com.fenberex.app.fm.features.forget.biz.ReSetPwdBiz;
import com.fenberex.app.fm.features.forget.view.IReSetPwdView;

public class ReSetPwdPresenter extends BasePresenter {
	private IReSetPwdView reSetPwdView;
	private IReSetPwdBiz reSetPwdBiz;

	public ReSetPwdPresenter(IReSetPwdView ReSetPwdView) {
		super(ReSetPwdView);
		reSetPwdView = ReSetPwdView;
		reSetPwdBiz = new ReSetPwdBiz(this);
	}

	public void reset() {
		reSetPwdBiz.reset(reSetPwdView.getMobile(),
				          reSetPwdView.getVaildCode(),
				          reSetPwdView.getNewPwd(),
				          reSetPwdView.getCheckPwd());
	}
}
