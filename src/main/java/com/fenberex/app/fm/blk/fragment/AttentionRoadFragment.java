/*
 * Shows the user's followed road conditions in a pull-to-refresh ListView, requesting twenty items
 * per page. createContentView builds the title bar and the list, then either restores the list
 * cached in HomeActivity.attenRoadInfoList when returning from the road detail view, or requests
 * page 1. handleRoadResult takes the error code and the raw response, appends the parsed page to
 * roadList, publishes that list and the page info to HomeActivity's static fields, and rebinds the
 * adapter. While the fragment is resumed, ApplicationController.defaultIndex is 1; on pause it
 * becomes -1.
 */
package com.fenberex.app.fm.blk.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.fenberex.app.fm.blk.widget.LoadingPager;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: AttentionRoadFragment.java
 * @Package com.fenberex.app.fm.blk.fragment
 * @Description: 关注的路况详情
 */
public class AttentionRoadFragment extends LoadingFragment {

    /**
     * Static, so its value is shared by every instance and outlives any one fragment; this class
     * never assigns it.
     */
    public static RoadTrafficListInfo currentRoad;

    // =====UI、事件定义=====
    private ListView roadListView;
    private ImageView backView;
    private TextView titleView;
    PullToRefreshLayout refreshLayout;

    // =====数据定义=====
    int currentPage;// 当前页号
    List<RoadTrafficListInfo> roadList;// 路况列表
    private RoadTrafficAdapter roadAdapter;// 列表适配器
    PageInfo pageInfo;
    /**
     * When true, the next non-empty result builds a fresh adapter and sets currentPage back to 1
     * before appending; roadList itself is not cleared at that point. The flag is then set to
     * false.
     */
    boolean needsReset;
    String cityKey;
    HomeActivity homeActivity;
    private int homeIndex;
    /**
     * Only on the failure path does handleRoadResult check this flag. There it ends both the
     * refresh and the load-more indicators with FAIL and then clears the flag.
     */
    boolean refreshing;
    /**
     * Stays -1 until the first request; requestRoadCondition sets it to 23.
     */
    private int requestType = -1;
    /**
     * A single callback instance, built with this fragment, serves every request the fragment
     * sends.
     */
    private HttpCallback requestCallback = new AttentionRoadCallback(this);

    // =====功能函数=====
    /** 初始化控件 */
    private void initViews(View rootView) {
        roadListView = (ListView) rootView.findViewById(R.id.fragment_roadInfo_Lv);
        // The adapter is created here but attached to the list only once data arrives, either from
        // the cache in loadCachedRoads or from handleRoadResult.
        roadAdapter = new RoadTrafficAdapter(context);
    }

    /**
     * 关注的路况列表结束
     */
    void handleRoadResult(String errorCode, String strMsg) {
        // Error code "0" is the success case. Any other code, null included, takes the failure
        // branch.
        if ("0".equals(errorCode)) {
            // An empty parsed page changes neither roadList nor the list view. On page 1 it means
            // no roads are followed; on later pages it means there is no more data.
            if (ActivityChecker.isEmpty(ResponseParser
                    .parseRoadTrafficList(strMsg))) {
                if (currentPage == 1) {
                    ToastUtil.showToast("您还没有设置关注路况，请先设置关注路况");
                } else {
                    ToastUtil.showToast("没有更多数据啦");
                }
            } else {
                if (needsReset) {
                    roadAdapter = new RoadTrafficAdapter(getActivity());
                    currentPage = 1;
                    needsReset = false;
                }
                // New items are appended, so roadList keeps growing across pages.
                // HomeActivity.attenRoadInfoList is then given this same list object, not a copy,
                // so later appends also show through the cached reference.
                roadList.addAll(ResponseParser.parseRoadTrafficList(strMsg));
                HomeActivity.attenRoadInfoList = roadList;
                roadAdapter.setRoadTrafficList(roadList);
                // The adapter is attached again on every page, which resets the scroll position;
                // the selection step below restores it.
                roadListView.setAdapter(roadAdapter);
                // 加载更多定位到新加载的第一个条目位置
                if (roadAdapter.getCount() > 10) {
                    roadListView.setSelection(roadAdapter.getCount() - ResponseParser.parseRoadTrafficList(strMsg).size());
                }
                
                // 返回页信息
                pageInfo = ResponseParser.roadPageInfo;
                if (!ActivityChecker.isEmpty(pageInfo)) {
                    HomeActivity.pageInfo = pageInfo;
                }
            }
        } else {
            // The indicators are finished only when a pull gesture set refreshing; the success
            // branch above does not call refreshFinish or loadmoreFinish.
            if (refreshing) {// 下拉刷新
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                refreshing = false;
            }
            ToastUtil.showToast("获取关注路况失败");
        }
    }

    // =====基类函数=====
    @Override
    protected void initData() {
        // The cast requires the host activity to be a HomeActivity; any other host throws a
        // ClassCastException here.
        homeActivity = (HomeActivity) getActivity();
        // Copies the static index once, at data setup; later changes to
        // HomeActivity.attenRoadIndex do not update it.
        homeIndex = HomeActivity.attenRoadIndex;
        roadList = new ArrayList<RoadTrafficListInfo>();
        currentPage = 1;
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.fragment_sysroadinfo_list,
                null);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        refreshLayout.setOnRefreshListener(new RoadListRefreshListener(this));
        initTitleBar(rootView);
        initViews(rootView);
        bindListeners();
        // 加载缓存或者是刷新数据
        loadCachedRoads();
        return rootView;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    public void onResume() {
        // Set before super.onResume() so the value is already 1 while the base class resumes;
        // onPause sets it back to -1.
        ApplicationController.defaultIndex = 1;
        super.onResume();
    }

    @Override
    public void onPause() {
        ApplicationController.defaultIndex = -1;
        super.onPause();
    }

    // =====请求函数=====
    /** 请求获取路况信息 */
    void requestRoadCondition(String currentNum) {
        // ApplicationController.userEntity must be non-null here, or the getter calls below throw
        // a NullPointerException.
        UserInfoEntity userInfo = ApplicationController.userEntity;
        // Keys and values pair up by position. The page size is fixed at "20", and currentNum is
        // the page number as text, for example "1" for the first page.
        String[] keys = new String[] {"accountID", "cityCode", "size", "currentPage"
        };
        String[] values = new String[] {userInfo.getAccountID(),userInfo.getCityCode(),"20", currentNum
        };
        // Recorded before the request is sent.
        requestType = 23;
        RequestSender.sendRequest(
                "http://beta.app.example/renrenplay/road/getAttentionRoadCondition", keys, values,
                requestCallback);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar(View view) {
        backView = (ImageView) view.findViewById(R.id.action_back);
        titleView = (TextView) view.findViewById(R.id.action_title);
        backView.setVisibility(View.GONE);
        titleView.setText("关注路况");
        titleView.setTextColor(Color.parseColor("#ff000000"));
        view.findViewById(R.id.layout_titlebar).setBackgroundColor(
                Color.parseColor("#ffffffff"));
    }

    /**
     * 判断缓存中是否有对象，如果有就放入listview中，没有就请求数据
     */
    private void loadCachedRoads() {
        needsReset = false;
        // RoadDetailFragment.detailShown is a static flag. It is consumed here and reset to false,
        // so only the first view creation after the detail screen reuses the cache.
        if (RoadDetailFragment.detailShown) {
            if (!ActivityChecker.isEmpty(HomeActivity.attenRoadInfoList)) {
                // The fragment adopts the cached list object itself, so pages loaded later append
                // to the cache too.
                roadList = HomeActivity.attenRoadInfoList;
                roadAdapter.setRoadTrafficList(roadList);
                roadListView.setAdapter(roadAdapter);
                // Scrolls so that the previously opened item sits about four rows below the top.
                // For example, an attenRoadIndex of 10 selects row 6.
                roadListView.setSelection(HomeActivity.attenRoadIndex - 4);
            } else {
                requestRoadCondition(String.valueOf(1));
            }
            RoadDetailFragment.detailShown = false;
        } else {
            requestRoadCondition(String.valueOf(1));
        }
    }

    /** 绑定事件 */
    private void bindListeners() {
        // The item click listener is built with this fragment, so it can reach the fragment's
        // package-visible fields.
        roadListView.setOnItemClickListener(new RoadListItemClickListener(this));
    }
}
