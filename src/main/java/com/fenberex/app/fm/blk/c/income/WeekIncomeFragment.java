/*
 * Lists this week's rewards in a plain ListView. createContentView hides two parts of the home
 * activity, sets the title, creates the rewards list and its adapter, and wires the back button
 * and row clicks. initData keeps the HomeActivity and requests the week's rows, which
 * WeekIncomeDataCallback handles. showEmptyDialog builds a one-button dialog, whose OK listener
 * goes back and dismisses it through the dialog field.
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

public class WeekIncomeFragment extends LoadingFragment {
	private View.OnClickListener backClickListener = new WeekIncomeBackListener(
			this);

	private ImageView backButton;
	private TextView titleView;

	View contentView;
	private ListView listView;
	/**
	 * Created in initListView and handed to the adapter. WeekItemClickListener reads it by the
	 * clicked row's position.
	 */
	List<RewardNum> rewards;
	RewardNumAdapter adapter;
	HomeActivity homeActivity;
	
	/**
	 * Set by showEmptyDialog. EmptyDialogOkListener dismisses the dialog through this field.
	 */
	AlertDialog dialog;

	private void initListView(View view) {
		listView = (ListView) view.findViewById(R.id.fragment_home_Lv);

		// setDividerHeight must come after setDivider(null), because setDivider with null resets
		// the height to 0.
		listView.setDivider(null);
		listView.setDividerHeight(20);
		rewards = new ArrayList<RewardNum>();
		adapter = new RewardNumAdapter(getActivity(), rewards);
		listView.setAdapter(adapter);
	}

	private void initTitleBar(View view) {

		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleView = (TextView) view.findViewById(R.id.action_title);
		titleView.setText("本周打赏收益");
	}

	private void initExtras() {

	}
	
	/**
	 * Builds the no-earnings dialog from a custom layout with only its OK button visible.
	 */
	final void showEmptyDialog()
	{
		View dialogLayout = LayoutInflater.from(context).inflate(
				R.layout.alter_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(dialogLayout);

		TextView message = (TextView) dialogLayout
				.findViewById(R.id.alter_dialog_message);
		message.setText("  亲爱哒，本周还没有收益！");

		TextView ok = (TextView) dialogLayout
				.findViewById(R.id.alter_dialog_button_ensure);
		ok.setText("知道了");
		TextView cancle = (TextView) dialogLayout
				.findViewById(R.id.alter_dialog_button_cancel);
		cancle.setVisibility(View.GONE);

		ok.setOnClickListener(new EmptyDialogOkListener(this));
		
		dialog = builder.create();
		// The created dialog gets the layout again with zero spacing on all four sides.
		dialog.setView(dialogLayout, 0, 0, 0, 0);
		dialog.show();
	}

	private void setListeners() {
		backButton.setOnClickListener(backClickListener);
		listView.setOnItemClickListener(new WeekItemClickListener(this));
	}

	private void requestWeekRewards() {
		String[] expKeys = { "accountID" };
		// The account id is read when the request is sent, not when the fragment is constructed.
		String[] expValues = { ApplicationController.userEntity.getAccountID() };
		RequestSender.sendRequest("http://beta.app.example/renrenplay/reward/getWeekRewardNum", expKeys,
				expValues, new WeekIncomeDataCallback(this));
	}

	@Override
	protected View createContentView() {

		contentView = LayoutInflater.from(context).inflate(
				R.layout.fragment_week_earing_list, null);
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(
				View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(
				View.GONE);

		initTitleBar(contentView);
		initListView(contentView);
		initExtras();

		setListeners();

		return contentView;
	}

	@Override
	protected void initData() {
		homeActivity = (HomeActivity) getActivity();
		// The week's rows are requested from initData, not from createContentView.
		requestWeekRewards();
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
}
