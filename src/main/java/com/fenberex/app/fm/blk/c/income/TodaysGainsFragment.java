/*
 * Screen listing the current user's rewards and presents for one day. createContentView hides the
 * home activity's function and bottom bars, inflates the layout, wires the title bar and list
 * views, and sends the one-day earnings request. GainsResponseCallback later fills the lists or
 * opens the no-gains dialog. rootView, the list views, the adapters, activity and dialog are
 * package-visible because that callback and NoGainsDialogListener read and write them.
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
import com.fenberex.app.fm.blk.adapter.ListenerRewardAdapter;
import com.fenberex.app.fm.blk.adapter.PresentListAdapter;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.utils.tools.ListViewUtil;

public class TodaysGainsFragment extends LoadingFragment implements View.OnClickListener {
	
	private ImageView backButton;
	private TextView titleText;
	ListView giftListView;
	ListView peopleListView;
	View rootView;

	HomeActivity activity;

	ListenerRewardAdapter giftAdapter;
	PresentListAdapter presentAdapter;
	
	private void initViews(View root) {
		giftListView = (ListView) root.findViewById(R.id.fragment_todays_gift);
		peopleListView = (ListView) root.findViewById(R.id.fragment_todays_getpeople);
		// activity must be set before loadData because GainsResponseCallback.onStart calls
		// activity.showDefaultLoading.
		activity = (HomeActivity) getActivity();
	}
	
	private void initTitleBar(View root) {
		// Looks views up through the rootView field rather than the parameter, so rootView must be
		// assigned first.
		backButton = (ImageView) rootView.findViewById(R.id.action_back);
		titleText = (TextView) rootView.findViewById(R.id.action_title);
		titleText.setText("今日打赏收益");
	}
	
	private void bindClickListeners() {
		backButton.setOnClickListener(this);
	}
	
	private void loadData() {
		requestTodaysGains();
		// Heights are measured right after the request is sent, using whatever adapters the lists
		// hold at that point.
		ListViewUtil.setListViewHeightBasedOnChildren(peopleListView);
		ListViewUtil.setListViewHeightBasedOnChildren(giftListView);
	}
	
	/**
	 * Kept in a field so NoGainsDialogListener can dismiss it.
	 */
	AlertDialog dialog;
	
	final void showNoGainsDialog() {
		View viewDialog=LayoutInflater.from(context).inflate(R.layout.alter_dialog_layout, null);
		AlertDialog.Builder builder=new  AlertDialog.Builder(context);
		builder.setView(viewDialog);
		TextView messageTV=(TextView)viewDialog.findViewById(R.id.alter_dialog_message);
		messageTV.setText("  亲，当日没有收益哦！");
		TextView ensureButton = ((TextView) viewDialog.findViewById(R.id.alter_dialog_button_ensure));
		ensureButton.setText("知道了");
		((TextView) viewDialog.findViewById(R.id.alter_dialog_button_cancel)).setVisibility(View.GONE);
		ensureButton.setOnClickListener(new NoGainsDialogListener(this));
		dialog = builder.create();
		// Sets the custom view again with zero spacing on all sides.
		dialog.setView(viewDialog,0,0,0,0);
		dialog.show();
	}
	
	@Override
	protected View createContentView() {
		getActivity().findViewById(R.id.home_layout_functionLl)
		.setVisibility(View.GONE);
		getActivity().findViewById(R.id.home_layout_bottom)
		.setVisibility(View.GONE);
		rootView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_todaysgains, null);
		// initTitleBar reads the rootView field, so the inflate above must come first. initViews
		// must come before loadData so that activity is set when the request starts.
		initTitleBar(rootView);
		initViews(rootView);
		loadData();
		bindClickListeners();
		return rootView;
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
	}

	public void requestTodaysGains() {
		final String[] names = { "accountID", "timeStr" };
		final String[] values = new String[] {
				ApplicationController.userEntity.getAccountID(),HomeActivity.recordFileName};
		RequestSender.sendRequest("http://beta.app.example/api/myWallet/getOneDayEarn", names, values,
				new GainsResponseCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			goBack();
			break;
		default:
			break;
		}
	}

}
