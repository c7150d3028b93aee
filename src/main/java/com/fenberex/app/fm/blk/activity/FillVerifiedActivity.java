/*
 * Shows a form for a real name and an ID card number and sends both, with the logged-in account's
 * id, to the real-name verification endpoint. initViews hands the back arrow and the submit text
 * one shared VerifiedClickListener built on this activity. commit is package-private, so a helper
 * in the same package can call it; it reads the two fields at the moment it is called and passes
 * the reply to VerifyCallback.
 */
package com.fenberex.app.fm.blk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.request.RequestSender;

/**
 * 实名认证页面：提交真实姓名和身份证号，等待审核
 */
public class FillVerifiedActivity extends BaseActivity {
	//真实姓名输入框
	private EditText realNameInput;

	//身份证号输入框
	private EditText idCardInput;

	@Override
	public int getLayoutId() {
		return R.layout.activity_fill_verified;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		ImageView backButton = (ImageView) findViewById(R.id.action_back);
		backButton.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.action_title)).setText("\u5b9e\u540d\u8ba4\u8bc1");
		realNameInput = (EditText) findViewById(R.id.home_verified_realNameEt);
		idCardInput = (EditText) findViewById(R.id.home_verified_idCardEt);
		//返回和提交的点击事件
		View.OnClickListener clickListener = new VerifiedClickListener(this);
		// The back arrow and the submit text share one listener object, which must tell the two
		// apart by view.
		backButton.setOnClickListener(clickListener);
		findViewById(R.id.home_verified_comitTv).setOnClickListener(clickListener);
	}

	//提交认证信息
	void commit() {
		// The keys and values are matched by position, accountID with the user id and so on. Any
		// new field needs an entry in both arrays at the same index.
		String[] keys = new String[]{"accountID", "realName", "idCard"};
		// The text is sent exactly as typed, with no trimming or checking, so an empty field goes
		// out as an empty string. userEntity must be non-null here.
		String[] values = new String[]{ApplicationController.userEntity.getAccountID(),
				realNameInput.getText().toString(), idCardInput.getText().toString()};
		RequestSender.sendRequest("https://beta.app.example/renrenplay/account/verifyRealName",
				keys, values, new VerifyCallback(this));
	}
}
