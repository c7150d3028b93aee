/*
 * Withdrawal screen where the user enters an account and an amount. DepositClickListener validates
 * these and confirms them through a password dialog before submitWithdraw sends them. On creation
 * the screen hides the home activity's function and bottom bars, requests the balance so
 * TotalMoneyCallback can show it as the amount hint, and attaches AmountTextWatcher to limit
 * decimals. The helper classes share state through package-visible fields: the two EditTexts,
 * aliPayAccount, amount, totalMoney and password. WithdrawResponseCallback reports the outcome to
 * onWithdrawResult.
 */
package com.fenberex.app.fm.blk.c.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

public class WithdrawDepositFragment extends LoadingFragment {
	
	EditText aliPayAccountEdit;//支付宝账号
	EditText amountEdit;//提现金额
	private TextView commitButton;
	String aliPayAccount;
	String amount;
	private ImageView backButton;
	private TextView titleText;
	/**
	 * Starts empty and is replaced by the balance text once the balance request succeeds.
	 */
	String totalMoney="";
	String password;

	private void initViews(View root) {
		aliPayAccountEdit = (EditText) root.findViewById(R.id.fragment_deposit_aliid);
		amountEdit = (EditText) root.findViewById(R.id.fragment_deposit_money);
		commitButton = (TextView) root.findViewById(R.id.fragment_deposit_commit);
		
	}

	/**
	 * Compares the typed password with the one saved under "password" in the "login" preferences.
	 * If nothing is saved, the stored value defaults to an empty string.
	 */
	private boolean checkPassword(String password) {
		final String passwordLocal = getActivity().getSharedPreferences("login",
				Context.MODE_PRIVATE).getString("password", "");
		if (password.equals(passwordLocal)) {
			return true;
		}
		return false;
	}
	
	private void initTitleBar(View root) {
		backButton = (ImageView) root.findViewById(R.id.action_back);
		titleText = (TextView) root.findViewById(R.id.action_title);
		titleText.setText("提现");
	}
	
	private void bindClickListeners() {
		backButton.setOnClickListener(clickListener);
		commitButton.setOnClickListener(clickListener);
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));
	}

	/**
	 * Returns true when a check fails, after showing a toast for the first rule that failed. The
	 * checks run in order: empty account, empty amount, amount starting with '.', amount below 10.
	 * For example, "9.5" passes the first three checks and fails the last, while "10" passes them
	 * all and returns false.
	 */
	final boolean validateInput() {
		boolean valid = false;
		if (ActivityChecker.isEmpty(aliPayAccount)) {
			ToastUtil.showToast("支付宝账号不能为空");
			valid = true;
		} else if (ActivityChecker.isEmpty(amount)) {
			ToastUtil.showToast("金额不能为空");
			valid = true;
		} else if (".".equals(amount.charAt(0) + "")) {
			ToastUtil.showToast("金额格式不正确");
			valid = true;
		} else if (Double.valueOf(amount) < 10) {
			ToastUtil.showToast("金额最少为10元哦");
			valid = true;
		}
		return valid;
	}

	/**
	 * Created when the fragment is constructed, before bindClickListeners attaches it to the back
	 * and commit buttons.
	 */
	private View.OnClickListener clickListener = new DepositClickListener(this);

	final void submitWithdraw() {
				// A wrong password only shows a toast. No request is sent and the screen stays
				// open.
				if (!checkPassword(password)) {
					ToastUtil.showToast("亲，密码不正确");
				} else {
					final String[] names = { "accountID", "password","money","alipayAccount" };
					// Values line up by index with names. amount and aliPayAccount are the trimmed
					// strings stored by DepositClickListener.
					final String[] values = new String[] {
							ApplicationController.userEntity.getAccountID(),
							password,amount,aliPayAccount}; 
					RequestSender.sendRequest("https://beta.app.example/api/myWallet/applyWithdrawsCash",
							names, values, new WithdrawResponseCallback(this));
				}
	}
	
	private void loadTotalMoney() {
		final String[] names = { "accountID" };
		final String[] values = new String[] {
				ApplicationController.userEntity.getAccountID()};
		RequestSender.sendRequest("http://beta.app.example/api/myWallet/getTotalMoney", names, values,
				new TotalMoneyCallback(this));
	}
	
	
	@Override
	protected View createContentView() {
    	LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_withdraw_deposit, null);
    	getActivity().findViewById(R.id.home_layout_functionLl)
		.setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom)
		.setVisibility(View.GONE);
		initTitleBar(view);
		initViews(view);
		loadTotalMoney();
    	bindClickListeners();
		return view;
	}

	/**
	 * The parameters come body first, then error code. On failure the server's result text is
	 * shown when present, and a generic message otherwise. goBack runs in every case.
	 */
	protected void onWithdrawResult(String content, final String errorCode) {
		final String withdrawResult = ResponseParser.parseResultText(content);
		if ("0".equals(errorCode)) {
			ToastUtil.showToast("申请提现成功");
		} else {
			if (withdrawResult != null) {
				ToastUtil.showToast(withdrawResult);
			} else {
				ToastUtil.showToast("申请提现失败");
			}
		}
		goBack();
	}

    @Override
    protected LoadResult getLoadResult() {
        return LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
    }    


    
}
