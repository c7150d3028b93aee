/*
 * Lists hot cities, one row per HotCityInfo showing its name and code. The adapter starts with its
 * own empty list; addCities appends each new batch and tells the list view to refresh, so rows
 * accumulate across calls rather than being replaced.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.HotCityInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 文件名：HotCityAdapter.java
 * <p>
 * <b>描述</b> 热门城市的adapter
 * </p>
 */
public class HotCityAdapter extends BaseAdapter {
	private Activity activity;
	private List<HotCityInfo> cities;
	private LayoutInflater inflater;

	public HotCityAdapter(Activity activity) {
		super();
		cities = new ArrayList<HotCityInfo>();
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	public void addCities(List<HotCityInfo> newCities) {
		// When ActivityChecker reports the current list empty, a new ArrayList takes its place
		// before the append; a null newCities makes addAll throw NullPointerException.
		if (ActivityChecker.isEmpty(cities)) {
			cities = new ArrayList<HotCityInfo>();
		}
		cities.addAll(newCities);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityHolder holder = null;
		if (convertView == null) {
			holder = new CityHolder();
			// Inflation happens once per row view; a recycled row brings its CityHolder back
			// through the view tag.
			convertView = inflater.inflate(R.layout.textview_cityname, null);
			holder.cityNameText = (TextView) convertView.findViewById(R.id.cityNameTv);
			holder.cityCodeText = (TextView) convertView.findViewById(R.id.cityCodeTv);
			convertView.setTag(holder);
		} else {
			holder = (CityHolder) convertView.getTag();
		}
		holder.cityNameText.setText(cities.get(position).getCityName());
		holder.cityCodeText.setText(cities.get(position).getCityCode());
		return convertView;
	}

}
