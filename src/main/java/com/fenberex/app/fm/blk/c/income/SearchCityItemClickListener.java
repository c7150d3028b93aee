/*
 * Picks a city from the search result list. The row's name and code go into ChooseCityFragment's
 * static fields, the name is shown in the input box and in a toast, then the page closes and the
 * keyboard is hidden.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

import library.util.KeyboardUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 城市列表Item的点击事件
 */
class SearchCityItemClickListener
        implements AdapterView.OnItemClickListener {
    final CitySearchWatcher watcher;

    SearchCityItemClickListener(CitySearchWatcher citySearchWatcher) {
        watcher = citySearchWatcher;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position, long id) {

        TextView cityNameView = (TextView) view.findViewById(R.id.cityNameTvListView);
        TextView cityCodeView = (TextView) view.findViewById(R.id.cityCodeTvListView);

        String cityName = cityNameView.getText().toString();
        // Static fields keep the chosen code and name after this page is gone, and every reader of
        // ChooseCityFragment shares them.
        ChooseCityFragment.cityCode = cityCodeView.getText().toString();
        ChooseCityFragment.hostCityName = cityName;
        watcher.fragment.cityInput.setText(cityName);
        ToastUtil.showToast("当前选中城市：" + cityName);

        watcher.fragment.goBack();
        // The keyboard is hidden after goBack, using the context of the fragment reached through
        // the watcher.
        KeyboardUtils.hideKeyboard(watcher.fragment.context);
    }
}
