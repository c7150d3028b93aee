/*
 * Shows the user's ask-road earnings as an expandable list with one group per month.
 * createContentView inflates the layout, hides two parts of the home activity, wires the back
 * button and list listeners, and then asks for the earning time range. AskRoadIncomeCallback
 * stores startTime and endTime, calls buildMonthGroups and sets the adapter. Expanding a month
 * calls requestAskRoadMonthRewards, whose AskRoadRewardCallback hands the rows to
 * addAskRoadRewards. The listeners and callbacks use the package-private fields directly, so
 * initData must have created the lists and homeActivity before any reply arrives.
 */
package com.fenberex.app.fm.blk.c.income;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.RewardExpandableAdapter;
import com.fenberex.app.fm.blk.bean.RewardNum;
import com.fenberex.app.fm.blk.data.YearMonthUtil;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

import java.util.ArrayList;
import java.util.List;

import library.util.ActivityChecker;

public class AskRoadMonthIncomeFragment extends LoadingFragment {

	ExpandableListView listView;
	RewardExpandableAdapter adapter;
	/**
	 * Month bounds from the server. Both stay null until the time-range reply arrives.
	 */
	String startTime = null, endTime = null;

	private View.OnClickListener backClickListener = new AskRoadBackListener(
			this);
	private ImageView backButton;
	private TextView titleView;

	/**
	 * One row list per month group, at the same index as dates. An empty list marks a month that
	 * is not loaded yet.
	 */
	List<List<RewardNum>> groupRewards;
	/**
	 * Largest getTotalNum of each group, keyed by the group's index in dates.
	 */
	SparseArray<Integer> monthTotals;
	List<String> dates;
	HomeActivity homeActivity;

	View contentView;
	/**
	 * Read once, when the fragment object is constructed, from the user held by
	 * ApplicationController.
	 */
	private String accountId = ApplicationController.userEntity.getAccountID();

	/**
	 * The position is fixed inside the callback, so the reply fills the group that was expanded
	 * even if another month is opened meanwhile.
	 */
	final void requestAskRoadMonthRewards(int position, String year, String month) {
		AskRoadRewardCallback myCallback = new AskRoadRewardCallback(
				this, position);
		String[] expKeys = { "accountID", "year", "month" };
		String[] expValues = { accountId, year, month };
		RequestSender.sendRequest("http://beta.app.example/renrenplay/askRoadReward/getMonthAskRoadRewardNum", expKeys,
				expValues, myCallback);
	}

	/**
	 * Appends the rows to the group at position and records the largest total among them. Example:
	 * totals "3", "8" and "5" store 8. A list that ActivityChecker treats as empty changes
	 * nothing, and each total must parse as a decimal integer.
	 */
	void addAskRoadRewards(int position, List<RewardNum> rewards) {
		if (!ActivityChecker.isEmpty(rewards)) {
			int max = 0;
			for (RewardNum r : rewards) {
				int total = Integer.valueOf(r.getTotalNum());
				max = total > max ? total : max;
				groupRewards.get(position).add(r);
			}
			monthTotals.put(position, max);
			// Rows added before the adapter exists are still kept in groupRewards.
			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
	}

	private void initListView(View view) {
		listView = (ExpandableListView) view
				.findViewById(R.id.fragment_setting_moneypackage_monthincome_exLv);
	}

	private void initTitleBar(View view) {
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleView = (TextView) view.findViewById(R.id.action_title);
		titleView.setText("每月求路况收益");
	}

	private void setListeners() {
		backButton.setOnClickListener(backClickListener);
		listView.setOnChildClickListener(new AskRoadChildClickListener(this));
		listView.setOnGroupExpandListener(new AskRoadGroupExpandListener(this));
	}

	private void requestTimeRange() {
		String[] expKeys = { "accountID" };
		String[] expValues = { accountId };
		RequestSender.sendRequest("http://beta.app.example/renrenplay/askRoadReward/getAskRoadTimeForReward", expKeys,
				expValues, new AskRoadIncomeCallback(this));
	}

	// one group per month, from endTime back to startTime
	final void buildMonthGroups() {
		// Months ("yyyy-MM") compare as text, so the loop stops at startTime, or at once when
		// startTime is not before endTime. An endTime two months after startTime gives three groups.
		if (ActivityChecker.isEmpty(startTime) || ActivityChecker.isEmpty(endTime))
			return;
		// Group 0 is always endTime's month, and each later group is one month earlier.
		String current = endTime;
		dates.add(current);
		List<RewardNum> t = new ArrayList<RewardNum>();
		groupRewards.add(t);
		// The check runs on the month just added, so the loop adds startTime's own month and then
		// stops.
		while (current.compareTo(startTime) > 0) {
			current = YearMonthUtil.getPreviousMonth(current);
			dates.add(current);
			t = new ArrayList<RewardNum>();
			groupRewards.add(t);
		}
	}

	@Override
	protected View createContentView() {

		contentView = LayoutInflater.from(context).inflate(
				R.layout.fragment_setting_moneypackage_monthincome, null);
		// Hides two views of the hosting activity's layout while this screen is built.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(
				View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
		
		initTitleBar(contentView);
		initListView(contentView);

		setListeners();

		// Sent last, after listView and the listeners exist, because the reply sets the adapter on
		// listView.
		requestTimeRange();

		return contentView;
	}

	@Override
	protected void initData() {
		// The callbacks reach homeHandler through this field, so the host activity must be a
		// HomeActivity.
		homeActivity = (HomeActivity) getActivity();
		// Fresh lists on each initData. buildMonthGroups only appends, so a second reply without
		// this reset would add each month twice.
		groupRewards = new ArrayList<List<RewardNum>>();
		monthTotals = new SparseArray<Integer>();
		dates = new ArrayList<String>();
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
}
