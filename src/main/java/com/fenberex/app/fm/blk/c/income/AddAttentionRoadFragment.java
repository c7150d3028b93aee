/*
 * Screen for adding followed roads. On creation it hides the home activity's function and bottom
 * bars, takes the followed-road list from the activity, builds a grid of hot roads and requests
 * hot roads for the user's city. Add and delete requests go out through addAttentionRoad and
 * deleteAttentionRoad, and every request shares one requestCallback after first writing its kind
 * to requestType. The on...Result methods take the server's error code and body. An error code of
 * "0" means success, after which the followed list is updated and the grid adapter is told to
 * redraw.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.HotRoadListAdapter;
import com.fenberex.app.fm.blk.bean.AllRoadInfo;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import library.http.HttpResponseHandler;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class AddAttentionRoadFragment extends LoadingFragment {
	
	private TextView searchText;
	private GridView hotRoadGrid;
	private HotRoadListAdapter hotRoadAdapter;
	private List<AllRoadInfo> allRoads;//热门道路
	List<AttentionRoadInfo> attentionRoads;//已关注的道路
	/**
	 * Each send method overwrites this just before its request, so it only ever holds the kind of
	 * the most recent request.
	 */
	int requestType = -1; // 请求类型
	private ImageView backButton;
	private TextView titleText;
	AttentionRoadInfo selectedRoad;
	ImageView checkIcon;
	/**
	 * onDeleteAttentionResult reads this view's text to decide which followed entry to remove.
	 */
	TextView roadIdView;
	
	HomeActivity activity;

	private void initViews(View view) {
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleText = (TextView) view.findViewById(R.id.action_title);
		titleText.setText("新增关注");
	}

	private View.OnClickListener searchRoadClickListener = new SearchRoadClickListener(this);
	
	/**
	 * One handler instance serves the hot-road, add and delete requests alike.
	 */
	private HttpResponseHandler requestCallback = new ResponseHandler(this);
	
	/**
	 * Sends the followed-road ID together with the current account ID. The local list is only
	 * changed later, in onDeleteAttentionResult.
	 */
	void deleteAttentionRoad(String attentionRoadID) {
		String[] names = { "attentionRoadID", "accountID" };
		String[] values = new String[] { attentionRoadID,ApplicationController.userEntity.getAccountID() };
		requestType = 16;
		RequestSender.sendRequest("http://beta.app.example/api/attentionRoad/deleteAttentionRoadByID", names, values, requestCallback);
		}
	
	void addAttentionRoad(String roadName, String roadID) {
		String[] names = { "attentionCityID", "roadID", "roadName", "accountID" };
		// Each value lines up by index with the name at the same position in names.
		String[] values = new String[] { ApplicationController.userEntity.getAttentionCityID(), roadID, roadName,ApplicationController.userEntity.getAccountID() };
		requestType = 15;
		RequestSender.sendRequest("http://beta.app.example/api/attentionRoad/addAttentionRoad", names, values, requestCallback);
 	}

	/**
	 * The adapter is built over attentionRoads and a HotRoadCheckListener, so createContentView
	 * must load attentionRoads before calling this.
	 */
	private void initHotRoadGrid(View layout2) {
			HotRoadCheckListener clickListener = new HotRoadCheckListener (this);
			hotRoadAdapter = new HotRoadListAdapter(context, attentionRoads, clickListener);
		searchText = (TextView) layout2.findViewById(R.id.search_road_tv);
		hotRoadGrid = (GridView) layout2.findViewById(R.id.hotroadGv);
		hotRoadGrid.setAdapter(hotRoadAdapter);
	}
	
	/**
	 * The roads are appended to the grid only when the code is "0" and parsing yields a non-empty
	 * list. Any other code shows a failure toast, and the grid keeps its current items.
	 */
	final void onHotRoadsResult(final String errorCode, String content) {
		if ("0".equals(errorCode)) {
			allRoads = ResponseParser.parseAllRoads(content);
			if (!ActivityChecker.isEmpty(allRoads)) {
				hotRoadAdapter.addRoads(allRoads);
			}
		} else {
			ToastUtil.showToast("获取热门道路失败 ");
		}
	}
	
	private void bindClickListeners(View layout2) {
		backButton.setOnClickListener(searchRoadClickListener);
		searchText.setOnClickListener(searchRoadClickListener);
	}

	final void onAddAttentionResult(final String errorCode, String content) {
		if ("0".equals(errorCode)) {
			AttentionRoadInfo attentionRoadInfo = ResponseParser.parseAttentionRoad(content);
			if (!ActivityChecker.isEmpty(attentionRoadInfo)) {
				// Appends the parsed road to the followed list and redraws the grid. A success
				// code with an empty parse result changes nothing and shows no toast.
				attentionRoads.add(attentionRoadInfo);
				hotRoadAdapter.notifyDataSetChanged();
				ToastUtil.showToast("新增关注路况成功 ");
			}
		} else {
			ToastUtil.showToast("新增关注路况失败 ");
		}
	}
	
	final void onDeleteAttentionResult(final String errorCode, String content) {
		if ("0".equals(errorCode)) {
			// Removes every followed entry whose ID equals roadIdView's text at the moment the
			// response arrives, so that view must still show the deleted road's ID. If nothing
			// matches, the list is unchanged but the success toast still shows.
			Iterator iterator = attentionRoads.iterator();
			while(iterator.hasNext()) {
				AttentionRoadInfo info = (AttentionRoadInfo) iterator.next();
				if(info.getAttentionRoadID().equals(roadIdView.getText().toString()))
					iterator.remove();
				}
			hotRoadAdapter.notifyDataSetChanged();
			ToastUtil.showToast("删除关注路况成功");
		} else {
			ToastUtil.showToast("删除关注路况失败");
		}
	}
	
	private void loadHotRoads() {
		final String[] names = { "cityCode","size","accountID" };
		// Asks for 8 hot roads in the user's city. The values line up by index with names.
		final String[] values = new String[] {ApplicationController.userEntity.getCityCode(), "8",ApplicationController.userEntity.getAccountID()};
		requestType = 12;
		RequestSender.sendRequest("http://beta.app.example/api/location/getHotRoadByCity", names, values, requestCallback);
	}
	
    @Override
    protected View createContentView() {
    	View view = LayoutInflater.from(context).inflate(R.layout.fragment_add_attention_road, null);
    	activity.findViewById(R.id.home_layout_functionLl)
		.setVisibility(View.GONE);
		activity.findViewById(R.id.home_layout_bottom)
		.setVisibility(View.GONE);
		// Clears loggedIn so this branch fires only once, then calls goBack. The view is still
		// built and returned below.
		if(activity.loggedIn) {
			activity.loggedIn = false;
			goBack();
		}
			// activity is set in initData, so initData must have run before this method.
			attentionRoads = activity.getAttentionRoads();
			selectedRoad = new AttentionRoadInfo();
			initViews(view);
			initHotRoadGrid(view);
			bindClickListeners(view);
			loadHotRoads();
        return view;
    }

    @Override
    protected LoadResult getLoadResult() {
        return LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
    	activity = (HomeActivity) getActivity();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    }
}
