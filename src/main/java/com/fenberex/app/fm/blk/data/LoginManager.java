/*
 * Signs the current account in to the anchor server and opens the next screen. login reads the
 * saved credentials from LoginInfoDao and posts them through RequestSender. On a "0" result code
 * it stores the credentials in the "login" preferences, saves the parsed user with login set to
 * true to the application database, makes that user the application's current user and starts an
 * activity chosen by class name. A user with an empty nick name goes to the fill-info page and
 * anyone else goes to the home page. A non-zero code shows the server's RESULT text, and a
 * transport failure shows a generic toast.
 */
package com.fenberex.app.fm.blk.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import library.http.HttpCallback;
import library.util.ActivityChecker;

/**
 * 进入主播端：用当前登录的账号登录主播服务器，保存账号和用户信息，
 * 资料不完整时进入完善资料页面，否则进入主播首页
 */
public class LoginManager {

	private static final String FILL_INFO = "com.fenberex.app.fm.blk.activity.FillInfoActivity";

	private static final String HOME = "com.fenberex.app.fm.blk.activity.HomeActivity";

	private final LoginInfoDao loginInfoDao;

	private final Activity activity;

	public LoginManager(LoginInfoDao loginInfoDao, Activity activity) {
		this.loginInfoDao = loginInfoDao;
		this.activity = activity;
	}

	public void login() {
		LoginInfo loginInfo = loginInfoDao.queryCurrentLogin();
		final String name = loginInfo.getLoginName();
		final String password = loginInfo.getPassword();
		String[] keys = new String[]{"loginName", "password"};
		String[] values = new String[]{name, password};
		RequestSender.sendRequest("https://beta.api.example/renrenplay/sys/login", keys, values, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {
				// Any result code other than "0" returns here, so no credentials or user are
				// stored.
				if (!"0".equals(ResponseParser.parseErrorCode(content))) {
					ToastUtil.showToast(ResponseParser.parseResultText(content));
					return;
				}
				//HomeActivity重新登录时读取
				activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
						.putString("name", name).putString("password", password).commit();
				UserInfoEntity user = ResponseParser.parseUserInfo(content);
				user.setLogin(true);
				// A failed database save is only printed. The user still becomes current and the
				// next screen still opens.
				try {
					ApplicationController.database.saveOrUpdate(user);
				} catch (Exception e) {
					e.printStackTrace();
				}
				ApplicationController.userEntity = user;
				//按类名打开，主界面不依赖主播端页面的编译
				activity.startActivity(new Intent().setClassName(activity,
						ActivityChecker.isEmpty(user.getNickName()) ? FILL_INFO : HOME));
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				ToastUtil.showToast("网络君不给力啦");
			}
		});
	}
}
