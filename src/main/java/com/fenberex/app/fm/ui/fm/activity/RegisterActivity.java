/*
 * Runs a two-step sign-up screen that acts as the view for four presenters, which read the form
 * through the getters and report back through the callbacks. Step one asks ValidCodePresenter for
 * a code, then UserRegisterPresenter checks the code and password. Step two collects head picture,
 * nickname, sex and plate, and RegisterSecondPresenter creates the account. Both register
 * presenters report success through the one registerSuccess method, which tells the steps apart by
 * whether the second-step panel is already visible.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.features.regist.first.presenter.UserRegisterPresenter;
import com.fenberex.app.fm.features.regist.first.view.IUserRegisterView;
import com.fenberex.app.fm.features.regist.second.presenter.RegisterSecondPresenter;
import com.fenberex.app.fm.features.regist.second.view.IRegisterSecondView;
import com.fenberex.app.fm.features.showdialog.presenter.DialogPresnter;
import com.fenberex.app.fm.features.showdialog.view.IDialogView;
import com.fenberex.app.fm.features.vaild.presenter.ValidCodePresenter;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

/**
 * 注册：第一步验证手机号并设置密码，第二步填写头像、昵称、性别、车牌后创建帐号
 */
public class RegisterActivity extends DCBaseActivity implements View.OnClickListener,
		IUserRegisterView, IRegisterSecondView, IDialogView {
	/**
	 * Marks the PhotoActivity launch, so onActivityResult accepts only the reply to that request.
	 */
	private static final int REQUEST_HEAD_PIC = 1;

	private EditText mobileEt; // 手机
	private EditText validCodeEt; // 验证码
	private EditText newPwdEt; // 密码
	private EditText checkPwdEt; // 确认密码
	private Button timeButton; // 获取验证码
	private Button nextButton; // 下一步
	private View secondPart; // 第二步的资料
	private Button headPicButton; // 头像
	private EditText nickNameEt; // 昵称
	private Button sexButton; // 性别
	private EditText carNoEt; // 车牌
	private Button commitButton; // 注册

	private UserRegisterPresenter registerPresenter;
	private ValidCodePresenter validCodePresenter;
	private RegisterSecondPresenter registerSecondPresenter;
	private DialogPresnter dialogPresenter;

	/**
	 * The URI string from the picture picker; it stays null until a picture is chosen, and
	 * getHeadPic returns it as is.
	 */
	private String headPic;
	/**
	 * This is set only by getSexInfo after the dialog is answered, so getSex returns null until
	 * then.
	 */
	private String sex;

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.fm_act_register);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Adds this screen to the shared ExitActivity list, so that finishAll or exit also closes
		// it.
		ExitActivity.getInstance().addActivity(this);
		mobileEt = (EditText) findViewbyId(R.id.register_part_mobile);
		validCodeEt = (EditText) findViewbyId(R.id.register_part_vaild);
		timeButton = (Button) findViewbyId(R.id.register_part_time);
		newPwdEt = (EditText) findViewbyId(R.id.register_part_pwd);
		checkPwdEt = (EditText) findViewbyId(R.id.register_part_check_pwd);
		nextButton = (Button) findViewbyId(R.id.register_part_next);
		secondPart = findViewbyId(R.id.register_part_second);
		headPicButton = (Button) findViewbyId(R.id.register_part_head);
		nickNameEt = (EditText) findViewbyId(R.id.register_part_nickname);
		sexButton = (Button) findViewbyId(R.id.register_part_sex);
		carNoEt = (EditText) findViewbyId(R.id.register_part_carno);
		commitButton = (Button) findViewbyId(R.id.register_part_commit);

		registerPresenter = new UserRegisterPresenter(this);
		validCodePresenter = new ValidCodePresenter(this);
		registerSecondPresenter = new RegisterSecondPresenter(this);
		dialogPresenter = new DialogPresnter(this);
	}

	@Override
	protected void initListener() {
		timeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		headPicButton.setOnClickListener(this);
		sexButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mTitleBar.setTitleText("注册");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_part_time: // 获取验证码
			validCodePresenter.getValid();
			break;
		case R.id.register_part_next: // 校验验证码和密码
			registerPresenter.register();
			break;
		case R.id.register_part_head: // 选择头像
			// The picked picture comes back in onActivityResult under REQUEST_HEAD_PIC.
			startActivityForResult(new Intent(this, PhotoActivity.class), REQUEST_HEAD_PIC);
			break;
		case R.id.register_part_sex:
			// The chosen value returns through getSexInfo, which stores it and shows it on the
			// button.
			dialogPresenter.show();
			break;
		case R.id.register_part_commit: // 创建帐号
			registerSecondPresenter.register();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or a reply with no data, leaves any earlier headPic and the button
		// text unchanged.
		if (requestCode == REQUEST_HEAD_PIC && resultCode == RESULT_OK && data != null) {
			headPic = data.getDataString();
			headPicButton.setText("已选择头像");
		}
	}

	@Override
	public String getMobile() {
		return mobileEt.getText().toString();
	}

	/**
	 * 验证码类型 注册
	 */
	@Override
	public int getValidType() {
		return 1;
	}

	@Override
	public void getValidSuccess(String message) {
		// The button is greyed and made unclickable so no second code can be requested; timeFinish
		// is what enables it again.
		timeButton.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_txt_gray));
		timeButton.setTextColor(UiUtils.getColorRes(R.color.white));
		timeButton.setClickable(false);
		DialogUtils.showMessage(message);
	}

	@Override
	public void showTime(String text) {
		// Replaces the button label with the countdown text on each tick.
		timeButton.setText(text);
	}

	@Override
	public void timeFinish() {
		// Restores the colours and clickability that getValidSuccess took away.
		timeButton.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_yellow2));
		timeButton.setTextColor(UiUtils.getColorRes(R.color.black));
		timeButton.setClickable(true);
	}

	@Override
	public String getVaildCode() {
		return validCodeEt.getText().toString();
	}

	@Override
	public String getNewPwd() {
		return newPwdEt.getText().toString();
	}

	@Override
	public String getCheckPwd() {
		return checkPwdEt.getText().toString();
	}

	@Override
	public String getPwd() {
		// Reads the same field as getNewPwd; the confirmation text is exposed only through
		// getCheckPwd.
		return newPwdEt.getText().toString();
	}

	@Override
	public String getHeadPic() {
		return headPic;
	}

	@Override
	public String getNickName() {
		return nickNameEt.getText().toString();
	}

	/**
	 * 未选择车型
	 */
	@Override
	public int getCarType() {
		return 0;
	}

	@Override
	public String getCarNo() {
		return carNoEt.getText().toString();
	}

	@Override
	public String getSex() {
		return sex;
	}

	@Override
	public void getSexInfo(String info) {
		sex = info;
		sexButton.setText(info);
	}

	/**
	 * 第一步通过后显示第二步；第二步成功即帐号已创建，回到登录界面
	 */
	@Override
	public void registerSuccess() {
		// On the first success the panel is hidden, so it is shown; the mobile field is locked so
		// the number checked in step one cannot change, and Next is removed. Any later success
		// finds the panel visible and closes the screen.
		if (secondPart.getVisibility() != View.VISIBLE) {
			secondPart.setVisibility(View.VISIBLE);
			mobileEt.setEnabled(false);
			nextButton.setVisibility(View.GONE);
		} else {
			finish();
		}
	}
}
