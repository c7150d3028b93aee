/*
 * Shows the user's wallet: a total, plus today, week and month income for two kinds of earnings.
 * createContentView builds the title bar, finds the views, binds the shared WalletClickListener
 * and then requests the statistics. WalletDataCallback hands the reply to showWalletInfo, which
 * fills the seven text views. The extra slot opens a popup whose bill and share entries also go to
 * WalletClickListener, and the share path ends in shareScreenshot. When the view is destroyed, the
 * home bottom bars are shown again.
 */
package com.fenberex.app.fm.blk.c.income;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.bean.WalletInfo;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.utils.tools.StringUtils;

import library.db.DbException;
import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 钱包
 */

public class WalletFragment extends LoadingFragment {

	/** 请求的类型  */
	int requestType = -1;
	
	/** ----------------------------视图控件----------------------- */
	private ImageView backButton;// 返回按钮
	private TextView titleView;// 标题
	private LinearLayout moreLayout;//更多
	
	private TextView totalEarningsView;// 总收益
	
	private LinearLayout todayIncomeLayout;
	private LinearLayout weekIncomeLayout;
	private LinearLayout monthIncomeLayout;
	private LinearLayout roadTodayLayout;// 求路况今日
	private LinearLayout roadWeekLayout;// 求路况本周
	private LinearLayout roadMonthLayout;// 求路况本月
	
	private TextView todayEarningsView;// 今日收益额
	private TextView weekEarningsView;// 本周收益额
	private TextView monthEarningsView;// 本月收益额

	private TextView roadTodayView;// 求路况今天收益
	private TextView roadWeekView;// 求路况本周收益
	private TextView roadMonthView;// 求路况本月收益
	
	private TextView withdrawButton;// 提现按钮
	
	/**
	 * The same instance is bound to every clickable view here and in the popup, and it picks the
	 * action by view id.
	 */
	private View.OnClickListener clickListener = new WalletClickListener(this);
	
 
	/** ----------------------------更多弹出菜单-----------------------*/
	PopupWindow morePopup;
	private LinearLayout shareLayout;
	private LinearLayout billLayout;
	
	/** ----------------------------网络请求----------------------- */
	// 请求收益明细

	private HttpCallback walletCallback = new WalletDataCallback(this);

	/**
	 * Loaded from the database on the first request and reused afterwards.
	 */
	private UserInfoEntity userInfo;

	// 正在加载 框
	HomeActivity homeActivity;
	/** ----------------------------初始化--------------------------- */
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(View view){
		// The "more" icon is created in code and added to the title bar's extra slot.
		ImageView moreV = new ImageView(hostContext);
		moreV.setImageResource(R.drawable.actionbar_moneypackage_more);
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleView = (TextView) view.findViewById(R.id.action_title);

		moreLayout = (LinearLayout) view.findViewById(R.id.add_other_view);
		moreLayout.addView(moreV);
		ViewGroup.LayoutParams layoutParams = moreLayout.getLayoutParams();
		// Sizes are given in raw pixels, not dp, so the slot's physical size changes with screen
		// density.
		layoutParams.height = 60;
		layoutParams.width = 80;
		moreLayout.setLayoutParams(layoutParams);
		titleView.setText("我的钱包");
	}

	/**
	 * 截屏分享
	 */
	void shareScreenshot(String imagePath) {
		// 第一步，初始化ShareSDK
		ShareSDK.initSDK(hostContext);
		// 第二步，创建OnekeyShare对象
		OnekeyShare onekeyShare = new OnekeyShare();
		// 第三步，设置分享内容
		onekeyShare.setTitle(hostContext.getString(R.string.share));// 设置标题
		// When StringUtils.isEmpty reports the path empty, no image is set and the share carries
		// only the title and site.
		if (!StringUtils.isEmpty(imagePath)) {
			onekeyShare.setImagePath(imagePath);// 设置图片路径
		}
		onekeyShare.setSite(hostContext.getString(R.string.app_name));
		onekeyShare.setSilent(true);// 设置分享隐藏分享編輯框
		// 第四步，显示OneKeyShare
		onekeyShare.show(hostContext);
	}

	/**
	 * 展示我的钱包收益
	 * 
	 * @param data
	 */
	void showWalletInfo(String requestState, String data) {
		// Only error code "0" is parsed; each getter's value goes straight into its view, so the
		// amounts show as the reply formats them.
		if ("0".equals(requestState)) {
			WalletInfo walletInfo = ResponseParser.parseWalletInfo(data);
			totalEarningsView.setText(walletInfo.getTotalAsset());// 总收益
			todayEarningsView.setText(walletInfo.getTodayIncome());// 今天点歌收益
			weekEarningsView.setText(walletInfo.getWeekIncome());// 本周点歌收益
			monthEarningsView.setText(walletInfo.getCurrentMonthIncome());// 本月点歌收益
			roadTodayView.setText(walletInfo.getTodayIncomeOfRoad());// 今天求路况收益
			roadWeekView.setText(walletInfo.getWeekIncomeOfRoad());// 本周求路况收益
			roadMonthView.setText(walletInfo.getCurrentMonthIncomeOfRoad());// 本月求路况收益

		} else {
			ToastUtil.showToast("获取数据失败，稍后再试");
		}
	}

	/**
	 * 初始化显示的控件
	 */
	private void initViews(View view) {
		withdrawButton = (TextView) view.findViewById(R.id.withdraw);
		todayIncomeLayout = (LinearLayout) view.findViewById(R.id.ds_today_layout);
		weekIncomeLayout = (LinearLayout) view.findViewById(R.id.ds_week_layout);
		monthIncomeLayout = (LinearLayout) view.findViewById(R.id.ds_month_layout);
		
		roadTodayLayout = (LinearLayout) view.findViewById(R.id.qlk_day_layout);
		roadWeekLayout = (LinearLayout) view.findViewById(R.id.qlk_week_layout);
		roadMonthLayout = (LinearLayout) view.findViewById(R.id.qlk_month_layout);
		
		todayEarningsView = (TextView) view.findViewById(R.id.ds_today_earnings);
		weekEarningsView = (TextView) view.findViewById(R.id.ds_week_earnings);
		monthEarningsView = (TextView) view.findViewById(R.id.ds_month_earnings);
		totalEarningsView = (TextView) view.findViewById(R.id.total_earnings);
		roadTodayView = (TextView) view.findViewById(R.id.qlk_today);
		roadWeekView = (TextView) view.findViewById(R.id.qlk_week);
		roadMonthView = (TextView) view.findViewById(R.id.qlk_month);
		// homeActivity is set here, before createContentView calls requestWalletData, so
		// WalletDataCallback.onStart can already reach the activity's handler.
		homeActivity = (HomeActivity) getActivity();
	}

	/**
	 * 请求我的钱包的数据
	 */
	private void requestWalletData() {
		// The database is read only when no user is cached; if none is found, a toast is shown and
		// no request is sent.
		if (userInfo == null) {
			try {
				userInfo = ApplicationController.database
						.findFirst(UserInfoEntity.class);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
		if (userInfo == null) {
			ToastUtil.showToast("获取数据失败，稍后再试");
			return;
		}
		String url = "http://beta.app.example/api/myWallet/walletDataStatistics";
		String[] keys = { "accountID" };
		String[] values = { userInfo.getAccountID() };
		// WalletDataCallback checks for this value before it calls showWalletInfo.
		requestType = 9;
		RequestSender.sendRequest(url, keys, values, walletCallback);
	}

	/**
	 * 绑定监听器 
	 */
	private void bindClickListeners() {
		// Uses views looked up by initTitleBar and initViews, so it must run after both.
		backButton.setOnClickListener(clickListener);
		moreLayout.setOnClickListener(clickListener);
		withdrawButton.setOnClickListener(clickListener);
		weekIncomeLayout.setOnClickListener(clickListener);
		monthIncomeLayout.setOnClickListener(clickListener);
		todayIncomeLayout.setOnClickListener(clickListener);
		roadTodayLayout.setOnClickListener(clickListener);
		roadWeekLayout.setOnClickListener(clickListener);
		roadMonthLayout.setOnClickListener(clickListener);
	}

	/**
	 * 显示更多弹窗 
	 */
	final void showMorePopup() {
		// A new content view and popup are built on each call, and the bill and share entries get
		// the same clickListener.
		View contentView = LayoutInflater.from(homeActivity).inflate(
				R.layout.actionbar_moneypackage_more_popupwindow, null);
		billLayout = (LinearLayout) contentView
				.findViewById(R.id.actionbar_billTv);
		shareLayout = (LinearLayout) contentView
				.findViewById(R.id.actionbar_shareTV);
		billLayout.setOnClickListener(clickListener);
		shareLayout.setOnClickListener(clickListener);

		morePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		morePopup.setContentView(contentView);
		morePopup.setTouchable(true);
		morePopup.setOutsideTouchable(true);
		morePopup.setFocusable(true);
		// Setting a background drawable lets outside touches dismiss the popup on older platform
		// versions.
		morePopup.setBackgroundDrawable(new ColorDrawable(0));
		int[] location = new int[2];
		moreLayout.getLocationOnScreen(location);
		morePopup.showAsDropDown(moreLayout);
	}

	@Override
	protected View createContentView() {
		View view = LayoutInflater.from(hostContext).inflate(
				R.layout.fragment_setting_moneypackage, null);

		// 初始化标题栏
		initTitleBar(view);

		// 初始化界面控件
		initViews(view);

		// 绑定监听器
		bindClickListeners();

		// 请求网络数据
		requestWalletData();

		return view;
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Brings back the home bottom bars, which fragments such as WeekRoadRewardFragment hide
		// when they build their views.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(
				View.VISIBLE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(
				View.VISIBLE);
	}

}
