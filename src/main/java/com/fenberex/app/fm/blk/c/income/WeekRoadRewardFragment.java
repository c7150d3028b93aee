/*
 * Lists this week's road-request rewards. createContentView hides the home bottom bars, sets up
 * the title and an empty list backed by a RewardNumAdapter, and binds the listeners. initData then
 * sends the request, and RewardDataCallback fills the rewards and the adapter or, when there are
 * none, shows the no-income text and dialog. Tapping a row opens TodayRequestFragment through
 * RewardItemClickListener.
 */
package com.fenberex.app.fm.blk.c.income;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.RewardNumAdapter;
import com.fenberex.app.fm.blk.bean.RewardNum;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 本周求路况收益
 */
public class WeekRoadRewardFragment extends LoadingFragment{
	
	/**------------------------视图控件-----------------**/
	private ImageView backButton;// 返回按钮
	private TextView titleView;// 标题
	private ListView listView;// 收益列表
	
	private View.OnClickListener clickListener = new RewardBackClickListener(this);
	
	/**
	 * Kept so RewardDataCallback can find the no-income text view inside it.
	 */
	View rootView;
	// 数据  
	List<RewardNum> rewards;
	/**
	 * Starts with an empty list; RewardDataCallback replaces the rewards field and calls
	 * setRewardNums, and RewardItemClickListener indexes rewards by row position.
	 */
	RewardNumAdapter adapter;
	HomeActivity homeActivity;
	/**
	 * Holds the no-income dialog so EmptyDialogConfirmListener can dismiss it.
	 */
	AlertDialog dialog;
	
	
	/**
	 * 初始化列表
	 */
	private void initListView(View view){
		listView = (ListView) view.findViewById(R.id.fragment_home_Lv);
		// Removing the divider drawable and then setting a height of 20 px leaves a 20 px blank
		// gap between rows.
		listView.setDivider(null);
		listView.setDividerHeight(20);
		rewards = new ArrayList<RewardNum>();
		adapter = new RewardNumAdapter(getActivity(), rewards);
		listView.setAdapter(adapter);
	}
	
	private void initTitleBar(View view){
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleView = (TextView) view.findViewById(R.id.action_title);
		titleView.setText("本周求路况收益");
	}
	
	/**
	 * 展示没有收益的对话框
	 */
	final void showNoRewardDialog() {
		View view = LayoutInflater.from(hostContext).inflate(R.layout.alter_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
		builder.setView(view);
		TextView messageTV = (TextView) view.findViewById(R.id.alter_dialog_message);
		messageTV.setText("  亲爱哒，本周还没有收益！");
		TextView ensureTV =(TextView) view.findViewById(R.id.alter_dialog_button_ensure);
		// The dialog ends up with a single button: cancel is hidden, and the relabelled confirm
		// button goes back and dismisses.
		ensureTV.setText("知道了");
		TextView cancelTV = (TextView) view.findViewById(R.id.alter_dialog_button_cancel);
		cancelTV.setVisibility(View.GONE);
		
		// 为确定按钮绑定监听器
		ensureTV.setOnClickListener(new EmptyDialogConfirmListener(this));
		dialog = builder.create();
		dialog.setView(view, 0, 0, 0, 0);
		dialog.show();

	}

	
	/**
	 * 为点击控件设置监听器
	 */
	private void bindClickListeners(){
		backButton.setOnClickListener(clickListener);
		listView.setOnItemClickListener(new RewardItemClickListener(this));
	}
	
	/**
	 * 请求本周求路况收益
	 */
	private void requestRewardNum(){
		String url = "http://beta.app.example/api/askRoadReward/getWeekAskRoadRewardNum";
		String[] keys  = {"accountID"};
		String[] values = {ApplicationController.userEntity.getAccountID()};
		// A new RewardDataCallback is created for each request, and no requestType is recorded.
		RequestSender.sendRequest(url, keys, values, new RewardDataCallback(this));	
	}
	
	@Override
	protected View createContentView() {
		rootView = LayoutInflater.from(hostContext).inflate(R.layout.fragment_week_earing_list, null);
		// 隐藏底部布局
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		initTitleBar(rootView);//初始化标题栏
		initListView(rootView);//初始化列表
		
		// 绑定监听器
		bindClickListeners();
	
		return rootView;

	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
		// homeActivity is set before the request is sent, so RewardItemClickListener can use it
		// once rows appear.
		homeActivity = (HomeActivity) getActivity();
		requestRewardNum();
	}


}
