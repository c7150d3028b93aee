/*
 * Searches the local city store each time the city input changes and shows the matches in the
 * fragment's list. Each change that finds cities installs a new CityListAdapter and a new item
 * click listener, replacing those from the previous keystroke. When nothing matches, a toast is
 * shown and the list keeps its last adapter.
 */
package com.fenberex.app.fm.blk.c.income;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.blk.adapter.CityListAdapter;
import com.fenberex.app.fm.database.city.CityDao;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 搜索框文本监听
 */
class CitySearchWatcher
        implements TextWatcher {
    final SearchCityFragment fragment;

    CitySearchWatcher(SearchCityFragment searchCityFragment) {
        fragment = searchCityFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {

        CityDao dao = new CityDao();
        List<String> cityNames = new ArrayList();
        if (s.toString() != null) {
            // The whole current input is the only search term in this one-element list.
            cityNames.add(s.toString());
            List<CityInfo> cities = dao.searchCities(cityNames);
            if (StringUtils.isEmpty(cities)) {
                ToastUtil.showToast("亲爱哒，你搜索的是火星城市么？");
                return;
            }
            // The adapter is built from the fragment's context, which must be set before the user
            // starts typing.
            fragment.cityAdapter = new CityListAdapter(fragment.context);
            fragment.cityAdapter.setCityList(cities);
            fragment.cityListView.setAdapter(fragment.cityAdapter);
            fragment.cityListView.setOnItemClickListener(new SearchCityItemClickListener(this));
        }
    }
}
