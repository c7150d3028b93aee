/*
 * Keeps at most two digits after the decimal point in the withdraw amount field by trimming extra
 * digits as they are typed.
 */
package com.fenberex.app.fm.blk.c.income;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
	final WithdrawDepositFragment fragment;
	AmountTextWatcher(WithdrawDepositFragment withdrawDepositFragment) {
		this.fragment = withdrawDepositFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().trim().contains(".")) {
			// For "12.345", the length 6 minus 1 minus the dot index 2 gives 3, so the text is cut
			// to "12.34". The setText call re-enters this method, but then 5-1-2 is 2 and nothing
			// changes. The cursor is then moved to the end.
			if (s.length() - 1- s.toString().indexOf(".") > 2) { // 矫正金额
				s = s.toString().subSequence(0,
						s.toString().indexOf(".") + 3);
				fragment.amountEdit.setText(s);
				fragment.amountEdit.setSelection(s.length());
			}
		} 
	}   
}
