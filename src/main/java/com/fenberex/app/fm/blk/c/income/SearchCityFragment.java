/*
 * Shows a city search screen inside the home activity: an input whose changes CitySearchWatcher
 * searches, a result list that the watcher fills, and a back button. createContentView inflates
 * the layout, hides the activity's function and bottom bars, finds the views and then binds the
 * listeners. Binding must come after the views are found. The page reports success without
 * fetching anything and hides the keyboard when destroyed.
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
import com.fenberex.app.fm.blk.adapter.CityListAdapter;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.widget.LoadingPager;

import library.util.KeyboardUtils;

public class SearchCityFragment
        extends LoadingFragment {
    AutoCompleteTextView cityInput;// 搜索城市输入
    ListView cityListView;// 城市显示
    CityListAdapter cityAdapter; //城市adapter

    private ImageView backButton;
    private TextView titleView;

    private void initViews(View view) {
        cityInput = (AutoCompleteTextView) view.findViewById(R.id.search_city_select);
        backButton = (ImageView) view.findViewById(R.id.action_back);
        titleView = (TextView) view.findViewById(R.id.action_title);
        cityListView = (ListView) view.findViewById(R.id.search_city_listview);
        titleView.setText("主播城市");
    }

    private void bindListeners() {
        backButton.setOnClickListener(this.clickListener);
        cityInput.addTextChangedListener(this.textWatcher);
    }

    /**
     * 搜索框的文本监听
     */
    private TextWatcher textWatcher = new CitySearchWatcher(this);

    /**
     * Both listener fields are set when the fragment is constructed, so they exist before
     * bindListeners runs.
     */
    private View.OnClickListener clickListener = new SearchCityClickListener(this);

    @Override
    protected View createContentView() {
        // The layout is inflated with no parent; the loading pager receives the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_setting_searchcity, null);
        getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
        getActivity().findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
        initViews(view);
        bindListeners();
        return view;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        // No remote data backs this page, so the loading pager goes straight to success.
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(this.context);
    }
}
