/*
 * Shows a list of cities as rows of name and code, one row per CityInfo. The caller replaces the
 * whole list through setCityList, which redraws the list. getView then reuses row views through
 * CityViewHolder, so each bind only sets two texts.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
	private List<CityInfo> cityList;
	private LayoutInflater inflater;
	@SuppressWarnings("unused")
	private Activity activity;

	public CityListAdapter(Activity activity) {
		cityList = new ArrayList<>();
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	/**
	 * Keeps the given list itself, not a copy, so later changes the caller makes to it show up on
	 * the next redraw.
	 */
	public void setCityList(List<CityInfo> cityList) {
		if (ActivityChecker.isEmpty(this.cityList)) {
			this.cityList = new ArrayList<>();
		}
		this.cityList = cityList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cityList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int arg0, View arg1, ViewGroup arg2) {
		CityViewHolder holder;
		if (arg1 == null) {
			holder = new CityViewHolder();
			arg1 = inflater.inflate(R.layout.search_city_list_textview, null);

			holder.nameView = (TextView) arg1
					.findViewById(R.id.cityNameTvListView);
			holder.codeView = (TextView) arg1
					.findViewById(R.id.cityCodeTvListView);

			arg1.setTag(holder);
		} else {
			// A recycled row already carries the holder that was set as its tag when it was first
			// inflated.
			holder = (CityViewHolder) arg1.getTag();
		}
		holder.nameView.setText(cityList.get(arg0).getName());
		holder.codeView.setText(cityList.get(arg0).getCode());

		return arg1;
	}

}
