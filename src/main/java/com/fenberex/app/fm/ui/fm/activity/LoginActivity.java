/*
 * Login screen that acts as the view for UserLoginPresenter. The presenter gets this activity in
 * initView, reads getUserName and getPassword when login is tapped, and hands a UserInfo back to
 * toMainActivity. toMainActivity opens UpdateActivity if the profile is incomplete, caches the
 * info, and sets isUpdate. It then sets the JPush alias to the account ID and finishes the screen.
 * The register and forgot-password buttons open their own activities.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.login.presenter.UserLoginPresenter;
import com.fenberex.app.fm.features.login.view.IUserLoginView;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import library.util.ActivityChecker;

/**
 * 登录界面
 * 
 */


public class LoginActivity extends DCBaseActivity implements View.OnClickListener,IUserLoginView{

	private UserLoginPresenter loginPresenter;
	
	private EditText usernameEdit; // 手机号
	private EditText passwordEdit; // 密码
	private Button loginButton; // 登陆按钮
	private Button registerButton; // 注册
	private Button forgetPwdButton;// 忘记密码
	
	
	public void initTitleBar() {
		mTitleBar.setTitleText("示例电台");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
	}
	
	@Override
	public String getPassword() {
		// The text is returned untrimmed.
		return passwordEdit.getText().toString();
	}
	
	@Override
	public String getUserName() {
		return usernameEdit.getText().toString();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The presenter is created before the fields are bound; it can still read them later,
		// because the getters are only used once login is tapped.
		loginPresenter = new UserLoginPresenter(this );
		
		usernameEdit=(EditText)findViewbyId(R.id.fm_com_username);
		passwordEdit=(EditText)findViewbyId(R.id.fm_com_password);
		loginButton=(Button)findViewbyId(R.id.fm_com_login);
		registerButton=(Button)findViewbyId(R.id.fm_com_register);
		forgetPwdButton=(Button)findViewbyId(R.id.fm_com_forgetpwd);
	}

	@Override
	protected void initListener() {
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		forgetPwdButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The title bar is set up here in initData, while the other screens do it in onCreate.
		initTitleBar();
	}

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.login_activity);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.fm_com_login:
			loginPresenter.login();
			break;
		case R.id.fm_com_register:
			//跳转到注册页面
			UiUtils.startActivity(UiUtils.getCurrentActivity(), RegisterActivity.class);
			break;
		case R.id.fm_com_forgetpwd:
			//跳转到重置密码页面
			UiUtils.startActivity(UiUtils.getCurrentActivity(), ReSetPwdActivity.class);
			break;	
		}
	}

   
    
	/**
	 * 登录成功后保存用户信息并关闭登录界面
	 */
	@Override
	public void toMainActivity(UserInfo info) {
		//用户信息不全时跳转到更新资料页面  用户信息不完整的情况为：头像昵称车牌性别为空
		if (ActivityChecker.isEmpty(info.getHeadPic()) || ActivityChecker.isEmpty(info.getSex())
				|| ActivityChecker.isEmpty(info.getNickName())|| ActivityChecker.isEmpty(info.getCarNo())) {			
				// Starting UpdateActivity does not stop the method: the info is still cached, the
				// alias is set, and the login screen still finishes.
				UiUtils.startActivity(this, UpdateActivity.class);
		}
		
		//cache userInfo
		UserInfoUtil.setUserInfo(info);
		//save update in memory
		isUpdate = true;
		
		//JPush  用户唯一AccountID作为别名
		JPushInterface.setAlias(getApplicationContext(), info.getAccountID(), new AliasResultCallback(this));
		// The login screen is finished after any UpdateActivity start, so it is off the back stack
		// and pressing back does not return to it.
		finish();
	
	}

}
