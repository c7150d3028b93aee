package com.fenberex.app.fm.features.login.view;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.IBaseView;

/**
 * @title 用户登录视图接口
 */
public interface IUserLoginView extends IBaseView {

	/** 获取用户名 */
	String getUserName();
	
	/** 获取密码 */
	String getPassword();
	
	/** 跳转到首页 */
	void toMainActivity(UserInfo info);
	
	/** 显示loading动画 */
	void showLoading();
	
	/** 隐藏loading动画 */ 
	void hideLoading();
	
	/** 显示请求失败错误信息 */
	void showFailedError(String error);
	
}
