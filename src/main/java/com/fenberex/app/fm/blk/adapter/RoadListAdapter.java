/*
 * Lists roads as rows of name and ID, each with a check image that getView hides. appendRoads adds
 * each batch to the end and redraws, and rows are reused through RoadViewHolder.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.AllRoadInfo;

import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class RoadListAdapter extends BaseAdapter {
	private List<AllRoadInfo> roadList;
	private Activity activity;
	private LayoutInflater inflater;
	
	public RoadListAdapter(Activity activity){
		this.activity = activity;
		roadList = new ArrayList<>();
		inflater = LayoutInflater.from(activity);
	}
	
	public void appendRoads(List<AllRoadInfo> roads){
		if(ActivityChecker.isEmpty(roadList)){
			roadList = new ArrayList<>();
		}
		
		// New roads follow existing ones in the order given; a road appended twice shows up twice.
		roadList.addAll(roads);
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return roadList.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		// Ids are row positions; since roads are only appended, existing rows keep their ids.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		RoadViewHolder holder;
		
		if(view == null){
			holder = new RoadViewHolder();
			view = inflater.inflate(R.layout.fragment_setting_road_list_item, null);
			holder.nameView = (TextView) view.findViewById(R.id.list_view_roadName);
			holder.idView = (TextView) view.findViewById(R.id.list_view_roadID);
			holder.checkedView = (ImageView) view.findViewById(R.id.list_view_isChecked);
			view.setTag(holder);
		} else {
			holder = (RoadViewHolder) view.getTag();
		}
		
		holder.nameView.setText(roadList.get(i).getRoadName());
		holder.idView.setText(roadList.get(i).getRoadID());
		// Hidden on every bind, so no row of this adapter shows the check image.
		holder.checkedView.setVisibility(View.GONE);
		
		return view;
	}

}
