/*
 * Lists earnings per listener as rows of listener name and diamond count. Data only grows:
 * appendData adds each batch to the end of earnList and redraws. getView reads each row's entry by
 * position and reuses row views through OneDayEarnViewHolder.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.OneDayEarnOfRoadInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class OneDayEarnAdapter extends BaseAdapter{
	private List<OneDayEarnOfRoadInfo> earnList;
	private LayoutInflater inflater;
	private Activity activity;
	
	public OneDayEarnAdapter(Activity activity){
		this.activity = activity;
		this.earnList = new ArrayList<>();
		inflater = LayoutInflater.from(activity);
	}
	
	public void appendData(List<OneDayEarnOfRoadInfo> list){
		if(ActivityChecker.isEmpty(earnList)){
			earnList = new ArrayList<>();
		}
		// Entries keep their order and duplicates are not filtered, so appending the same page
		// twice shows it twice.
		earnList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return earnList.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		// Ids are row positions, and because appendData only adds at the end, an existing row
		// keeps its id.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		OneDayEarnViewHolder holder;
		
		if(view == null){
			holder = new OneDayEarnViewHolder();
			view = inflater.inflate(R.layout.one_day_earn_of_road, null);
			holder.nicknameView = (TextView) view.findViewById(R.id.request_nicknameTv);
			holder.diamondView = (TextView) view.findViewById(R.id.request_diamondTv);
			view.setTag(holder);
		} else {
			holder = (OneDayEarnViewHolder) view.getTag();
		}
		
		holder.nicknameView.setText(earnList.get(i).getListenerName());
		holder.diamondView.setText(earnList.get(i).getDiamond());
		return view;
	}



}
