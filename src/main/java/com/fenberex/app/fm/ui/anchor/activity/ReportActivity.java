/*
 * Collects the reasons for reporting an anchor and hands them to ReportPresenter. Each of six
 * checkable reasons toggles in onClick, which stores the reason's text while it is checked and
 * null otherwise. getAccusationReason joins the checked texts in order with the free-text remark.
 * The title bar's right-hand action submits through ReportSubmitClickListener. The reported anchor
 * comes from the "anchorAccountID" extra, and reportSuccess closes the screen.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.features.anchor.add.report.presenter.ReportPresenter;
import com.fenberex.app.fm.features.anchor.add.report.view.IReportView;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.TextViewUitls;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

/**
 * 类名：ReportActivity
 * 类主要作用：举报某个主播的理由界面
 */
public class ReportActivity extends DCBaseActivity implements View.OnClickListener,IReportView{

	private CheckedTextView reason1;
	private CheckedTextView reason2;
	private CheckedTextView reason3;
	private CheckedTextView reason4;
	private CheckedTextView reason5;
	private CheckedTextView reason6;
	private String reason1Text;
	private String reason2Text;
	private String reason3Text;
	private String reason4Text;
	private String reason5Text;
	private String reason6Text;
	/**
	 * Account id of the reported anchor, taken from the launching intent's extras.
	 */
	private String beInformantAccountId;
	/**
	 * Holds the last value built by getAccusationReason.
	 */
	private String accusationReason;
	private EditText remarkEdit;
	ReportPresenter presenter;
	private LinearLayout containerLayout;
	private Chronometer chronometer;
	private EmptyHolder emptyHolder;
	
	
	/**
	 * 设置标题栏
	 */
	private void setupTitleBar() {
		mTitleBar.setTitleText("举报");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		// This right-hand action view is what submits the report; its listener receives this
		// activity.
		TextView rippleText = TextViewUitls.getRightView(this, "完成");
		rippleText.setOnClickListener(new ReportSubmitClickListener(this));
		mTitleBar.addActionView(rippleText);
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
	}

	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 举报理由原因
	 */
	@Override
	public String getAccusationReason() {
		// null, not an empty string, is returned when no reason is checked and the remark is
		// empty.
		if (StringUtils.isEmpty(reason1Text)&&StringUtils.isEmpty(reason2Text)&&StringUtils.isEmpty(reason3Text)&&StringUtils.isEmpty(reason4Text)&&StringUtils.isEmpty(reason5Text)&&StringUtils.isEmpty(reason6Text)&&StringUtils.isEmpty(remarkEdit.getText().toString())) {
			accusationReason=null;
		}else {
			// Texts are joined with no separator. For example, with reasons 2 and 5 checked and
			// the remark "x", the result is reason 2's text, then reason 5's, then "x".
			accusationReason=emptyIfNull(reason1Text)+emptyIfNull(reason2Text)+emptyIfNull(reason3Text)+emptyIfNull(reason4Text)+emptyIfNull(reason5Text)+emptyIfNull(reason6Text)+remarkEdit.getText().toString();
		}
		return accusationReason;
	}

	/**
	 * 未选中的理由按空串拼接
	 */
	private static String emptyIfNull(String text) {
		return text == null ? "" : text;
	}

	/**
	 * 被举报主播
	 */
	@Override
	public String getBeInformantsAccountID() {
		return beInformantAccountId;
	}

	/**
	 * 举报人的账户ID
	 */
	@Override
	public String getInformantsAccountID() {
		// Read from UserInfoUtil on each call rather than cached.
		return UserInfoUtil.getAccountId();
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected void initData() {
		setupTitleBar();
		Bundle bundle = getIntent().getExtras();
		// getExtras() returns null when the intent carries no extras, so this screen has to be
		// started with an "anchorAccountID" extra.
		beInformantAccountId = bundle.getString("anchorAccountID");
		presenter = new ReportPresenter(this);
	}

	/**
	 * 初始化监听器
	 */
	@Override
	protected void initListener() {
		reason1.setOnClickListener(this);
		reason2.setOnClickListener(this);
		reason3.setOnClickListener(this);
		reason4.setOnClickListener(this);
		reason5.setOnClickListener(this);
		reason6.setOnClickListener(this);
	}

	/**
	 * 初始化控件
	 */
	@Override
	protected void initView(Bundle savedInstanceState) {
		ExitActivity.getInstance().addActivity(this);
		reason1 = (CheckedTextView) findViewbyId(R.id.report_one_reason1);
		reason2 = (CheckedTextView) findViewbyId(R.id.report_one_reason2);
		reason3 = (CheckedTextView) findViewbyId(R.id.report_one_reason3);
		reason4 = (CheckedTextView) findViewbyId(R.id.report_one_reason4);
		reason5 = (CheckedTextView) findViewbyId(R.id.report_one_reason5);
		reason6 = (CheckedTextView) findViewbyId(R.id.report_one_reason6);
		remarkEdit = (EditText) findViewbyId(R.id.report_one_remark);
		containerLayout=(LinearLayout) findViewbyId(R.id.report_linearLayout);
		// The Chronometer is built on the application context and is never started in this class.
		chronometer=new Chronometer(getApplicationContext());
		emptyHolder=new EmptyHolder();
		//隐藏的占位控件
		chronometer.setVisibility(View.GONE);
		containerLayout.addView(chronometer);
	}

	/**
	 * 举报理由的选中与取消
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.report_one_reason1:
				// The checked state is read before toggling. A checked reason is unchecked and its
				// text dropped; an unchecked one records its current label and becomes checked.
				// The same pattern repeats for all six reasons.
				if (reason1.isChecked()) {
					reason1.setChecked(false);
					reason1Text=null;
				}else {
					// The label is captured at check time, so getAccusationReason uses the text
					// shown when the reason was checked.
					reason1Text=reason1.getText().toString();
					reason1.setChecked(true);
				}
				break;
			case R.id.report_one_reason2:
				if (reason2.isChecked()) {
					reason2.setChecked(false);
					reason2Text=null;
				}else {
					reason2Text=reason2.getText().toString();
					reason2.setChecked(true);
				}
				break;
			case R.id.report_one_reason3:
				if (reason3.isChecked()) {
					reason3.setChecked(false);
					reason3Text=null;
				}else {
					reason3Text=reason3.getText().toString();
					reason3.setChecked(true);
				}
				break;
			case R.id.report_one_reason4:
				if (reason4.isChecked()) {
					reason4.setChecked(false);
					reason4Text=null;
				}else {
					reason4Text=reason4.getText().toString();
					reason4.setChecked(true);
				}
				break;
			case R.id.report_one_reason5:
				if (reason5.isChecked()) {
					reason5.setChecked(false);
					reason5Text=null;
				}else {
					reason5Text=reason5.getText().toString();
					reason5.setChecked(true);
				}
				break;
			case R.id.report_one_reason6:
				if (reason6.isChecked()) {
					reason6.setChecked(false);
					reason6Text=null;
				}else {
					reason6Text=reason6.getText().toString();
					reason6.setChecked(true);
				}
				break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 设置布局
	 */
	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.anchor_act_detial_report);
	} 

	/**
	 * 如果请求举报成功，让界面关闭
	 */
	@Override
	public void reportSuccess() {
		// This is the only place in this class that calls finish, so only a successful report
		// closes the screen.
		finish();
	}
	
}
