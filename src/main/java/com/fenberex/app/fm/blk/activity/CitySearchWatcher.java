/*
 * Runs a city search on each text change and shows the results. The whole current text is the
 * single search term passed to CityDao. A non-empty result list replaces the chooser's adapter and
 * wires CityItemClickListener to the rows. An empty result only shows a toast and leaves the
 * previous list in place.
 */
package com.fenberex.app.fm.blk.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.blk.adapter.CityListAdapter;
import com.fenberex.app.fm.database.city.CityDao;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CitySearchWatcher
    implements TextWatcher
{
    final ChoseCityActivity activity;

    CitySearchWatcher(ChoseCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // A new DAO and term list are built on every keystroke.
        CityDao cityDao = new CityDao();
        List<String> searchTerms = new ArrayList<>();

        if (s.toString() != null)
        {
            searchTerms.add(s.toString());

            List<CityInfo> cities = cityDao.searchCities(searchTerms);

            if (StringUtils.isEmpty(cities))
            {
                ToastUtil.showToast("亲爱哒，你搜索的是火星城市么？");
                return;
            }

            // A fresh adapter and item listener are set on each successful search, rather than the
            // old adapter being updated.
            this.activity.cityAdapter = new CityListAdapter(this.activity);
            this.activity.cityAdapter.setCityList(cities);
            this.activity.cityList.setAdapter(this.activity.cityAdapter);
            this.activity.cityList.setOnItemClickListener(new CityItemClickListener(this));
        }
    }
}
