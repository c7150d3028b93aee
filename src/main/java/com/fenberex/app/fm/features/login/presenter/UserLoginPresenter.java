/*
 * Drives login: login() reads the user name and password from the view and hands them to the login
 * logic layer, which reports back through loginSuccess. On success the same view fields are stored
 * through LoginInfoDao, then the main page is opened and loading hidden on the UI thread.
 */
package com.fenberex.app.fm.features.login.presenter;

import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.login.biz.IUserLoginBiz;
import com.fenberex.app.fm.features.login.biz.OnLoginListener;
import com.fenberex.app.fm.features.login.biz.UserLoginBIz;
import com.fenberex.app.fm.features.login.view.IUserLoginView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * @title 用户登录控制器
 */
public class UserLoginPresenter extends BasePresenter implements OnLoginListener {

	IUserLoginView userLoginView;
	private IUserLoginBiz userLoginBiz;
	
	public UserLoginPresenter(IUserLoginView userLoginView) {
		super(userLoginView);
		this.userLoginView = userLoginView;
		// The logic layer gets this presenter as its listener, so its results come back to
		// loginSuccess.
		this.userLoginBiz = new UserLoginBIz(this);
	}
	
	/** 保存登录信息 */
	private void saveLogin() {
		LoginInfoDao loginInfoDao = new LoginInfoDao();
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setLoginName(userLoginView.getUserName());
		loginInfo.setPassword(userLoginView.getPassword());
		loginInfoDao.login(loginInfo);
	}
	
	/** 执行登录 */
	public void login() {
		userLoginBiz.login(userLoginView.getUserName(), userLoginView.getPassword());
	}
	
	@Override
	public void loginSuccess(final UserInfo info) {
		// Saving runs on the calling thread before the UI work is queued, and it reads the view's
		// fields again rather than the values sent with the request.
		saveLogin();
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				userLoginView.toMainActivity(info);
				userLoginView.hideLoading();
			}
		});
	}

}
