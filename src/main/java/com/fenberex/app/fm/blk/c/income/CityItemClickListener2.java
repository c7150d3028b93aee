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
class CityItemClickListener2
        implements AdapterView.OnItemClickListener {
    final CitySearchWatcher watcher;

    CityItemClickListener2(CitySearchWatcher paramCitySearchWatcher) {
        watcher = paramCitySearchWatcher;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView,
                            View paramView,
                            int paramInt, long paramLong) {

        TextView localTextView1 = (TextView) paramView.findViewById(R.id.cityNameTvListView);
        TextView localTextView2 = (TextView) paramView.findViewById(R.id.cityCodeTvListView);

        String cityName = localTextView1.getText().toString();
        ChooseCityFragment.cityCode = localTextView2.getText().toString();
        ChooseCityFragment.hostCityName = cityName;
        watcher.fragment.cityInput.setText(cityName);
        ToastUtil.showToast("当前选中城市：" + cityName);

        watcher.fragment.goBack();
        KeyboardUtils.hideKeyboard(watcher.fragment.context);
    }
}
