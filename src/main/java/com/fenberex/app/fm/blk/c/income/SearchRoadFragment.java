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
    int requestType = -1;// 当前请求的类型

    private ImageView backButton;
    private TextView titleView;

    HomeActivity homeActivity;

    private void initSearchViews(View paramView) {
        roadInput = (AutoCompleteTextView) paramView.findViewById(R.id.search_road_et);
        roadListView = (ListView) paramView.findViewById(R.id.search_road_listview);
    }

    void loadRoads(String paramString) {
        String[] arrayOfString1 = new String[3];
        arrayOfString1[0] = "cityCode";
        arrayOfString1[1] = "roadName";
        arrayOfString1[2] = "accountID";

        String[] arrayOfString2 = new String[3];
        arrayOfString2[0] = ApplicationController.userEntity.getCityCode();
        arrayOfString2[1] = paramString;
        arrayOfString2[2] = ApplicationController.userEntity.getAccountID();

        requestType = 14;
        RequestSender.sendRequest("http://beta.service.example/app/location/getAllRoadOfCity",
                arrayOfString1, arrayOfString2, callback);
    }

    /**
     * 请求回调
     */
    private RequestCallback callback = new AddRoadCallback(this);

    void addRoad(String roadID, String roadName) {
        String[] arrayOfString1 = new String[4];
        arrayOfString1[0] = "attentionCityID";
        arrayOfString1[1] = "roadID";
        arrayOfString1[2] = "roadName";
        arrayOfString1[3] = "accountID";
        String[] arrayOfString2 = new String[4];
        arrayOfString2[0] = ApplicationController.userEntity.getAttentionCityID();
        arrayOfString2[1] = roadID;
        arrayOfString2[2] = roadName;
        arrayOfString2[3] = ApplicationController.userEntity.getAccountID();

        requestType = 15;
        RequestSender.sendRequest("http://beta.service.example/app/attentionRoad/addAttentionRoad",
                arrayOfString1, arrayOfString2, callback);
    }

    private void initTitleBar(View paramView) {
        backButton = (ImageView) paramView.findViewById(R.id.action_back);
        titleView = (TextView) paramView.findViewById(R.id.action_title);

        titleView.setText("新增关注");
    }

    final void onRoadsLoaded(String paramString1, String paramString2) {
        if ("0".equals(paramString1)) {
            allRoads = ResponseParser.parseAllRoads(paramString2);
            if (!ActivityChecker.isEmpty(allRoads)) {
                roadAdapter.appendRoads(allRoads);

                KeyboardUtils.hideKeyboard(context);
            } else {
                ToastUtil.showToast("亲爱哒，你搜的道路好像没有哦");
            }
        } else {
            ToastUtil.showToast("查询失败");
        }
    }

    final void onRoadAdded(String paramString1, String paramString2) {
        if ("0".equals(paramString1)) {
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
        View localView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_searchroad, null);
        getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
        getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
        attentionRoads = HomeActivity.getAttentionRoads();

        initTitleBar(localView);
        initSearchViews(localView);
        bindListeners();
        return localView;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
        homeActivity = ((HomeActivity) getActivity());
    }
}
