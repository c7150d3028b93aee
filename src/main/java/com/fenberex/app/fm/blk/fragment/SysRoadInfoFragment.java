/*
 * Lists the latest road conditions for the user's city, 20 per page, with a road-name search and
 * pull-to-refresh paging. createContentView wires the list, the search box and the listeners, then
 * shows either the list cached in HomeActivity or page 1. loadRoadPage picks the request based on
 * the searching flag and sends it with SysRoadHttpCallback, whose onSuccess passes the result to
 * onRoadListResult. Listeners and handlers set the refreshing, searching, newSearch and
 * reloadAdapter flags before each request. onRoadListResult reads them when the result arrives to
 * decide whether the list is replaced or extended.
 */
package com.fenberex.app.fm.blk.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.RoadTrafficAdapter;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.PageInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import library.http.HttpCallback;
import library.util.ActivityChecker;
import library.util.KeyboardUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

public class SysRoadInfoFragment extends LoadingFragment {
	
	
	private LinearLayout searchLayout;
	EditText searchEdit;
	private ImageButton searchButton;
	private TextView cancelButton;
	private ListView listView;
	private TextView titleText; // 标题
	private ImageView backButton; // 返回键
	private RoadTrafficAdapter adapter;
	
	/**
	 * Holds every page loaded so far. onRoadListResult replaces it or appends to it, and shares it
	 * as HomeActivity.sysRoadInfoList.
	 */
	List<RoadTrafficListInfo> roadList;	// 拓展的列表数据
	int currentPage;	// 当前的页码
	
	boolean refreshing;	// 当前请求是否是刷新请求
	boolean searching;	// 是否按路名搜索
	boolean newSearch;	// 是否是新的搜索，当变成新的搜索时，要重置currentPage
	boolean reloadAdapter; // 下拉刷新时重置adapter
	
	private String requestUrl;
	private String[] paramNames;
	private String[] paramValues;
	private int apiType;
	
	// 当前选中的需要在RoadInfoFragment显示的路段
	public static RoadTrafficListInfo selectedRoad;
	
	/**
	 * Result code parsed by SysRoadHttpCallback from the latest successful response.
	 */
	String resultCode;
	PullToRefreshLayout refreshLayout;
	HomeActivity homeActivity;
	
	/**
	 * Set from ResponseParser.roadPageInfo after each non-empty page. The load-more handler reads
	 * its total page count, so a page must have loaded before a pull-up runs.
	 */
	PageInfo pageInfo;	// 拓展的页面信息对象
	
	/**
	 * A single callback instance serves every request this fragment sends.
	 */
	private HttpCallback callback=new SysRoadHttpCallback(this);
	
	@Override
	protected View createContentView() {
		View view=LayoutInflater.from(context).inflate(R.layout.fragment_sysroadinfo_list, null);
		
		refreshLayout=(PullToRefreshLayout) view.findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener (new SysRoadRefreshListener(this));
		
		initTitleBar(view);
		
		initSearchViews(view);
		
		bindListeners();
		// 加载初始化数据
		loadInitialData();
		
		
		return view;
	}
	
	
	private void initTitleBar(View view){
		backButton = (ImageView) view.findViewById(R.id.action_back);
		titleText = (TextView) view.findViewById(R.id.action_title);
		
		backButton.setVisibility(View.GONE);
		titleText.setText("最新路况");
		titleText.setTextColor(Color.parseColor("#ff000000"));
		view.findViewById(R.id.layout_titlebar).setBackgroundColor(
				Color.parseColor("#ffffffff"));
	}
	
	/**
	 * 初始化搜索相关变量
	 */
	private void initSearchViews(View view){
		searchLayout= (LinearLayout) view.findViewById(R.id.search_new_road_name_layout);
		searchLayout.setVisibility(View.VISIBLE);
		searchEdit=(EditText) view.findViewById(R.id.search_new_road_name_text);
		searchButton=(ImageButton) view.findViewById(R.id.search_new_road_name_image);
		cancelButton=(TextView) view.findViewById(R.id.search_new_road_name_cancel);
		listView=(ListView) view.findViewById(R.id.fragment_roadInfo_Lv);
		
		// The adapter starts empty and is attached to the ListView only when data arrives or the
		// cached list is restored.
		adapter=new RoadTrafficAdapter(context);
	}
	

	/**
	 * 创建含有搜索内容的路况查看的请求
	 * @param page
	 */
	void loadRoadPage(String page){
		
		UserInfoEntity user = ApplicationController.userEntity;
		
		// A search sends the edit box text as roadName and tags the request 25; otherwise the city
		// list is requested and tagged 24. Both ask for 20 items of the given page.
		if(searching){	// 按路名搜索
			requestUrl="https://beta.app.example/play/road/getRoadConditionByRoadName";
			paramNames=new String[]{"accountID","roadName","size","currentPage","cityCode"};
			paramValues=new String[]{user.getAccountID(),searchEdit.getText().toString(),"20",page,user.getCityCode()};
			apiType = 25;
		}else{
			requestUrl="https://beta.app.example/play/road/getRoadCondition";
			paramNames=new String[]{"accountID","cityCode","size","currentPage"};
			paramValues=new String[]{user.getAccountID(),user.getCityCode(),"20",page};
			apiType = 24;
		}
		
		// Both branches assign apiType, so the latest request always decides the tag that
		// onRoadListResult reads.
		RequestSender.sendRequest(requestUrl,paramNames,paramValues,callback);
	}
	
	void onRoadListResult(String result,String response){
		// Code "0" takes the data path; any other code closes running indicators as failed and
		// shows a failure toast.
		if("0".equals(result)){
			// 没有路况数据
			if(ActivityChecker.isEmpty(ResponseParser.parseRoadTrafficList(response))){
				if(apiType==25) ToastUtil.showToast("亲，你搜索的是火星道路吗？");
				if(apiType==24&&currentPage==1) ToastUtil.showToast("目前没有最新路况哦");
				return;
			}
			// 是否需要重置adapter
			if(reloadAdapter){
				adapter=new RoadTrafficAdapter(getActivity());
				currentPage=1;
				reloadAdapter = false;
			}
			// 是否需要清空adapter中的数据
			if(newSearch){
				adapter=new RoadTrafficAdapter(getActivity());
				currentPage=1;
				newSearch=false;
				roadList = ResponseParser.parseRoadTrafficList(response);
			}else{
				// Otherwise the page is appended; for example, after pages 1 and 2 of 20 items
				// each, the list holds 40.
				roadList.addAll(ResponseParser.parseRoadTrafficList(response));
			}
			// Caching the list in HomeActivity lets loadInitialData and SysRoadItemClickListener
			// restore it after this fragment is recreated.
			HomeActivity.sysRoadInfoList = roadList;
			adapter.setRoadTrafficList(roadList);
			// The next line scrolls to the first row of the new page once there are more than 10
			// rows: 40 rows after a 20-row page select position 20.
			listView.setAdapter(adapter);
			
			// 滚动的效果
			if(adapter.getCount()>10) listView.setSelection(adapter.getCount()-ResponseParser.parseRoadTrafficList(response).size());
			// 页面信息
			pageInfo = ResponseParser.roadPageInfo;
			// HomeActivity.pageInfo is only overwritten when the parser produced page info, so the
			// last known value is kept otherwise.
			if(!ActivityChecker.isEmpty(pageInfo)) HomeActivity.pageInfo=pageInfo;
		}else{
			// Both indicators are closed with FAIL, the same code SysRoadHttpCallback uses on
			// network failure.
			if(refreshing){
				refreshLayout.refreshFinish (PullToRefreshLayout.FAIL);
				refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
				refreshing=false;
			}
			ToastUtil.showToast("获取最新路况失败，稍后再试");
		}
	}
	
	/**
	 * Returning from RoadInfoFragment (isOpen true) reuses HomeActivity's cached list and scrolls
	 * near the tapped row, or requests page 1 if there is no cache. isOpen is then cleared, so
	 * later entries load fresh.
	 */
	private void loadInitialData(){
		reloadAdapter = false;
		if(RoadInfoFragment.isOpen){
			if(!ActivityChecker.isEmpty(HomeActivity.sysRoadInfoList)){
				roadList = HomeActivity.sysRoadInfoList;
				adapter.setRoadTrafficList(roadList);
				listView.setAdapter(adapter);
				// sysRoadIndex is the one-based tapped position: tapping position 9 stores 10 and
				// selects row 6, keeping three rows above the tapped one in view.
				listView.setSelection(HomeActivity.sysRoadIndex-4);
			}else{
				loadRoadPage(String.valueOf(1));
			}
			RoadInfoFragment.isOpen=false;
		}else{
			loadRoadPage(String.valueOf(1));	
		}
	}
	
	private void bindListeners(){
		// 条目的点击事件
		listView.setOnItemClickListener(new SysRoadItemClickListener(this));
		
		searchButton.setOnClickListener(new SysRoadSearchClickListener(this));
		cancelButton.setOnClickListener(new SysRoadCancelClickListener(this));
		
	}
	
	
	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}


	/**
	 * Runs from LoadingFragment.onStart on every start. It resets roadList to an empty list and
	 * currentPage to 1, and caches the host HomeActivity, which the callback uses for the loading
	 * dialog.
	 */
	@Override
	protected void initData() {
		homeActivity = (HomeActivity) getActivity();
		roadList = new ArrayList<RoadTrafficListInfo>();
		currentPage=1;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// defaultIndex is -1 while this screen is paused and 1 while it is resumed; the keyboard
		// is hidden so it does not stay over the next screen.
		ApplicationController.defaultIndex = -1;
		KeyboardUtils.hideKeyboard(context);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		ApplicationController.defaultIndex = 1;
		super.onResume();
	}
	
}
