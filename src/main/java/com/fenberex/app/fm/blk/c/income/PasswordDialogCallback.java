/*
 * Receives the password typed in the confirmation dialog, stores it on the fragment, then calls
 * submitWithdraw. The order matters because submitWithdraw reads that field.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.widget.DialogUtil;

class PasswordDialogCallback implements DialogUtil.onDialogCallBack {
	final DepositClickListener clickHandler;
	PasswordDialogCallback(DepositClickListener clickListener) {
		clickHandler = clickListener;
	}

	@Override
	public void onEditTextDialogCallBack(String content) {
		clickHandler.fragment.password = content;
		clickHandler.fragment.submitWithdraw();
	}

}
