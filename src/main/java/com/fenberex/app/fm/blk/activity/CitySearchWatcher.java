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

/**
 * Searches cities on every text change and shows the matches.
 */
class CitySearchWatcher
    implements TextWatcher
{
    final ChoseCityActivity activity;

    CitySearchWatcher(ChoseCityActivity paramChoseCityActivity)
    {
        this.activity = paramChoseCityActivity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        // A new CityDao is created and queried on the UI thread for each keystroke.
        CityDao localCityDao = new CityDao();
        List<String> localArrayList = new ArrayList<>();

        if (paramCharSequence.toString() != null)
        {
            // The whole current text is the single search term.
            localArrayList.add(paramCharSequence.toString());

            List<CityInfo> localList = localCityDao.searchCities(localArrayList);

            // With no match the toast shows and the previous list and adapter stay in place.
            if (StringUtils.isEmpty(localList))
            {
                ToastUtil.showToast("亲爱哒，你搜索的是火星城市么？");
                return;
            }

            // Each matching search builds a new adapter and item listener.
            this.activity.cityAdapter = new CityListAdapter(this.activity);
            this.activity.cityAdapter.setCityList(localList);
            this.activity.cityList.setAdapter(this.activity.cityAdapter);
            this.activity.cityList.setOnItemClickListener(new CityItemClickListener(this));
        }
    }
}
