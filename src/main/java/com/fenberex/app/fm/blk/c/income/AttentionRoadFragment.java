/*
 * Shows the roads the account follows and lets the user delete one or open the add screen.
 * createContentView builds the view and starts the load. Loading and deleting share one callback,
 * and requestType (13 for load, 16 for delete) tells it which result method to run. A successful
 * load publishes the list through HomeActivity.setAttentionRoads and rebuilds the adapter. A
 * successful delete reloads from the server instead of changing the list locally.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.AttentionRoadAdapter;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

import java.util.List;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 设置中的关注路况：已关注的道路，可删除，可新增
 */
public class AttentionRoadFragment extends LoadingFragment {

	private ListView roadListView;
	AttentionRoadAdapter roadAdapter;
	/**
	 * Holds the type of the most recent request, starting at -1. The callback reads it when a
	 * reply arrives, not when the request was sent.
	 */
	int requestType = -1;
	/**
	 * Set in initData. The callback uses it to show and hide the loading dialog, so it must be
	 * non-null before any request starts.
	 */
	HomeActivity homeActivity;
	/**
	 * Field initializers run during construction, so both listener objects exist before
	 * createContentView wires them up.
	 */
	private AttentionRoadClickListener clickListener = new AttentionRoadClickListener(this);
	private HttpCallback requestCallback = new AttentionRoadListCallback(this);

	/** 加载已关注的道路 */
	void loadAttentionRoads() {
		String[] names = { "accountID" };
		String[] values = { ApplicationController.userEntity.getAccountID() };
		// Set before sending, so the shared callback routes the reply to onAttentionRoadsResult.
		requestType = 13;
		RequestSender.sendRequest("http://beta.app.example/api/attentionRoad/getAttentionRoad", names, values, requestCallback);
	}

	void deleteAttentionRoad(String attentionRoadID) {
		String[] names = { "attentionRoadID", "accountID" };
		String[] values = { attentionRoadID, ApplicationController.userEntity.getAccountID() };
		// Set before sending, so the reply goes to onDeleteResult.
		requestType = 16;
		RequestSender.sendRequest("http://beta.app.example/api/attentionRoad/deleteAttentionRoadByID", names, values, requestCallback);
	}

	final void onAttentionRoadsResult(String errorCode, String content) {
		if ("0".equals(errorCode)) {
			List<AttentionRoadInfo> roads = ResponseParser.parseAttentionRoads(content);
			// HomeActivity is updated as well, so it holds the same list that the adapter shows.
			HomeActivity.setAttentionRoads(roads);
			// A fresh adapter is built for each result, so the previous rows are dropped rather
			// than added to.
			roadAdapter = new AttentionRoadAdapter(context, clickListener);
			roadAdapter.addRoads(roads);
			roadListView.setAdapter(roadAdapter);
		} else {
			ToastUtil.showToast("获取关注路况失败");
		}
	}

	final void onDeleteResult(String errorCode) {
		if ("0".equals(errorCode)) {
			ToastUtil.showToast("删除关注路况成功");
			// The reload sets requestType back to 13, so its reply is handled as a list result.
			loadAttentionRoads();
		} else {
			ToastUtil.showToast("删除关注路况失败");
		}
	}

	@Override
	protected View createContentView() {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_setting_attention_road, null);
		((TextView) view.findViewById(R.id.action_title)).setText("关注路况");
		ImageView backButton = (ImageView) view.findViewById(R.id.action_back);
		backButton.setOnClickListener(clickListener);
		view.findViewById(R.id.attention_road_addTv).setOnClickListener(clickListener);
		roadListView = (ListView) view.findViewById(R.id.attention_road_listview);
		// The load starts while the view is being built, so roadListView must already be looked
		// up, as it is just above.
		loadAttentionRoads();
		return view;
	}

	@Override
	protected LoadResult getLoadResult() {
		// Always reports success, so the pager shows this content at once. The request's progress
		// shows only through the callback's dialog and toasts.
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
		homeActivity = (HomeActivity) getActivity();
	}
}
