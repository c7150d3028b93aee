/*
 * Lets the user search roads in their city and follow one. Each text change calls loadRoads, which
 * records the search text and sends a search whose callback carries that text; tapping a result
 * calls addRoad. Both requests set the shared requestType, which AddRoadCallback reads to route a
 * response to onRoadsLoaded or onRoadAdded. Account, city and followed-city values come from
 * ApplicationController.userEntity, and the followed-road list comes from HomeActivity.
 */
package com.fenberex.app.fm.blk.c.income;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.RoadListAdapter;
import com.fenberex.app.fm.blk.bean.AllRoadInfo;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager;

import java.util.List;

import library.http.RequestCallback;
import library.util.ActivityChecker;
import library.util.KeyboardUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

public class SearchRoadFragment
        extends LoadingFragment {
    private AutoCompleteTextView roadInput; // 搜索道路输入
    ListView roadListView;// 道路显示
    RoadListAdapter roadAdapter; //道路适配器
    private List<AllRoadInfo> allRoads;
    List<AttentionRoadInfo> attentionRoads;
    /**
     * Stays -1 until the first request. A value of 14 marks a road search and 15 marks an add. A
     * response is routed by the value when it arrives, not when it was sent.
     */
    int requestType = -1;// 当前请求的类型
    String searchText;// 最近一次搜索的道路名，只显示它的结果

    private ImageView backButton;
    private TextView titleView;

    HomeActivity homeActivity;

    private void initSearchViews(View view) {
        roadInput = (AutoCompleteTextView) view.findViewById(R.id.search_road_et);
        roadListView = (ListView) view.findViewById(R.id.search_road_listview);
    }

    void loadRoads(String roadName) {
        // keys and values are parallel arrays: the name at each index is sent with the value at
        // the same index.
        String[] keys = new String[3];
        keys[0] = "cityCode";
        keys[1] = "roadName";
        keys[2] = "accountID";

        String[] values = new String[3];
        values[0] = ApplicationController.userEntity.getCityCode();
        values[1] = roadName;
        values[2] = ApplicationController.userEntity.getAccountID();

        // Both fields are set before sending, so this search's callback sees type 14 and its own
        // text as the newest.
        requestType = 14;
        searchText = roadName;
        RequestSender.sendRequest("http://beta.service.example/app/location/getAllRoadOfCity",
                keys, values, new AddRoadCallback(this, roadName));
    }

    /**
     * 请求回调
     */
    private RequestCallback callback = new AddRoadCallback(this);

    void addRoad(String roadID, String roadName) {
        String[] keys = new String[4];
        keys[0] = "attentionCityID";
        keys[1] = "roadID";
        keys[2] = "roadName";
        keys[3] = "accountID";
        String[] values = new String[4];
        values[0] = ApplicationController.userEntity.getAttentionCityID();
        values[1] = roadID;
        values[2] = roadName;
        values[3] = ApplicationController.userEntity.getAccountID();

        // Routes the response to onRoadAdded.
        requestType = 15;
        RequestSender.sendRequest("http://beta.service.example/app/attentionRoad/addAttentionRoad",
                keys, values, callback);
    }

    private void initTitleBar(View view) {
        backButton = (ImageView) view.findViewById(R.id.action_back);
        titleView = (TextView) view.findViewById(R.id.action_title);

        titleView.setText("新增关注");
    }

    final void onRoadsLoaded(String errorCode, String result) {
        if ("0".equals(errorCode)) {
            allRoads = ResponseParser.parseAllRoads(result);
            if (!ActivityChecker.isEmpty(allRoads)) {
                // Results are appended rather than replacing rows; RoadSearchWatcher installs a
                // fresh, empty adapter on every text change.
                roadAdapter.appendRoads(allRoads);

                // The keyboard is hidden only when roads were found, so the user can keep typing
                // after an empty result.
                KeyboardUtils.hideKeyboard(context);
            } else {
                ToastUtil.showToast("亲爱哒，你搜的道路好像没有哦");
            }
        } else {
            ToastUtil.showToast("查询失败");
        }
    }

    final void onRoadAdded(String errorCode, String result) {
        if ("0".equals(errorCode)) {
            homeActivity.loggedIn = true;
            goBack();
            ToastUtil.showToast("添加成功");
        } else {
            ToastUtil.showToast("添加失败");
        }
    }

    private void bindListeners() {
        roadInput.addTextChangedListener(this.textWatcher);
        backButton.setOnClickListener(new SearchRoadBackListener(this));
    }

    /**
     * 搜索框的道路监听
     */
    private TextWatcher textWatcher = new RoadSearchWatcher(this);

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_setting_searchroad, null);
        getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
        getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
        // RoadItemClickListener checks taps against this list to skip roads already followed.
        attentionRoads = HomeActivity.getAttentionRoads();

        initTitleBar(view);
        initSearchViews(view);
        bindListeners();
        return view;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
        // homeActivity is set here; both AddRoadCallback and onRoadAdded reach the activity
        // through it.
        homeActivity = ((HomeActivity) getActivity());
    }
}
