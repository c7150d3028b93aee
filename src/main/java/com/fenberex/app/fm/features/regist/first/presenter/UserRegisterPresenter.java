/*
 * Drives first-step registration: register() reads phone, code, password and confirmation from the
 * view and hands them to UserRegisterBiz, which calls back into this presenter. The class
 * overrides only registerSuccess, so the other listener callbacks come from BasePresenter.
 */
package com.fenberex.app.fm.features.regist.first.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.regist.first.biz.IUserRegisterBiz;
import com.fenberex.app.fm.features.regist.first.biz.OnRegisterListener;
import com.fenberex.app.fm.features.regist.first.biz.UserRegisterBiz;
import com.fenberex.app.fm.features.regist.first.view.IUserRegisterView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class UserRegisterPresenter extends BasePresenter implements OnRegisterListener {
	private IUserRegisterBiz userRegisterBiz;
	IUserRegisterView userRegisterView;

	public UserRegisterPresenter(IUserRegisterView userRegisterView) {
		super(userRegisterView);
		userRegisterBiz = new UserRegisterBiz(this);
		this.userRegisterView = userRegisterView;
	}

	public void register(){
		userRegisterBiz.register(userRegisterView.getMobile(), userRegisterView.getVaildCode(), userRegisterView.getNewPwd(), userRegisterView.getCheckPwd());
	}
	
	@Override
	public void registerSuccess() {
		// Posted to the UI thread; the view hides its loading state before it is told registration
		// succeeded.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				userRegisterView.hideLoading();
				userRegisterView.registerSuccess();
			}
		});
	}
}
