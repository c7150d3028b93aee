/*
 * Connects the second registration screen to RegisterSecondBiz. register() gathers all seven
 * fields from the view in the parameter order the biz expects, and the biz reports back through
 * this presenter. The class overrides only registerSuccess, so the other listener callbacks come
 * from BasePresenter.
 */
package com.fenberex.app.fm.features.regist.second.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.regist.second.biz.IRegisterSecondBiz;
import com.fenberex.app.fm.features.regist.second.biz.OnRegisterSecondListener;
import com.fenberex.app.fm.features.regist.second.biz.RegisterSecondBiz;
import com.fenberex.app.fm.features.regist.second.view.IRegisterSecondView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class RegisterSecondPresenter extends BasePresenter implements OnRegisterSecondListener {
	private IRegisterSecondBiz registerSecondBiz;
	IRegisterSecondView registerSecondView;

	public RegisterSecondPresenter(IRegisterSecondView registerSecondView) {
		super(registerSecondView);
		this.registerSecondView = registerSecondView;
		registerSecondBiz = new RegisterSecondBiz(this);
	}
	
	public void register(){
		registerSecondBiz.register(registerSecondView.getMobile(), 
				registerSecondView.getPwd(), 
				registerSecondView.getNickName(), 
				registerSecondView.getCarType(), 
				registerSecondView.getCarNo(), 
				registerSecondView.getSex(), 
				registerSecondView.getHeadPic());
	}

	@Override
	public void registerSuccess() {
		// Posted to the UI thread; loading is hidden before the view is told registration
		// succeeded.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				registerSecondView.hideLoading();
				registerSecondView.registerSuccess();
			}
		});
	}

}
