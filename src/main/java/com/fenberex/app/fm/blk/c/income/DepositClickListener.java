/*
 * Handles taps on the withdraw screen. Back leaves the screen. Commit reads the two input fields
 * into the fragment, validates them, then opens a password dialog whose result goes to
 * PasswordDialogCallback.
 */
package com.fenberex.app.fm.blk.c.income;

import android.text.InputType;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.widget.DialogUtil;

class DepositClickListener implements View.OnClickListener {
	final WithdrawDepositFragment fragment;
	DepositClickListener (WithdrawDepositFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		case R.id.fragment_deposit_commit:
			// The trimmed values are stored on the fragment because validateInput, the dialog text
			// and submitWithdraw all read them from there.
			fragment.aliPayAccount = fragment.aliPayAccountEdit.getText().toString().trim();
			fragment.amount = fragment.amountEdit.getText().toString().trim();
			// validateInput returns true when a check fails, so the dialog opens only when it
			// returns false.
			if (!fragment.validateInput()) { //输入信息安全则请求接口
				DialogUtil.showEditextDialiog(
						fragment.context,
						"请确认以下信息无误\n支付宝帐号："+fragment.aliPayAccount+"\n金额:"+fragment.amount+"元",
						"请输入密码",InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
						new PasswordDialogCallback(this));
			}
			break;
		}
	}
}
