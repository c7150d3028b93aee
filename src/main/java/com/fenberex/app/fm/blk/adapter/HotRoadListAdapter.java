/*
 * Lists roads and marks those the user already follows. Roads build up through addRoads, while the
 * followed list and the click callback come from the constructor and are kept by reference.
 * getView matches each road against the followed list by both name and ID to set a checked icon
 * and a hidden attention ID. It also wires the icon's click to the callback through
 * RoadListClickListener.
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
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

public class HotRoadListAdapter extends BaseAdapter {

	// 路径信息列表
	private List<AllRoadInfo> roads;
	// 布局加载器
	private LayoutInflater inflater;
	// 当前activity
	private Activity activity;
	// 已关注的道路
	private List<AttentionRoadInfo> attentionRoads;
	// 点击回调
	RoadClickCallback checkCallback;

	/**
	 * 构造方式
	 * 
	 * @param activity
	 * @param attentionRoads
	 * @param listener
	 */
	public HotRoadListAdapter(Activity activity, List<AttentionRoadInfo> attentionRoads, RoadClickCallback listener) {
		this.activity = activity;
		this.roads = new ArrayList<AllRoadInfo>();
		this.inflater = LayoutInflater.from(activity);
		this.attentionRoads = attentionRoads;
		this.checkCallback = listener;
	}

	/**
	 * 添加列表
	 */
	public void addRoads(List<AllRoadInfo> roads) {
		// Appends rather than replaces, so repeated calls grow the list. A null argument makes
		// addAll throw.
		if (ActivityChecker.isEmpty(this.roads)) {
			this.roads = new ArrayList<AllRoadInfo>();
		}
		this.roads.addAll(roads);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return roads.size();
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
	public View getView(int position, View convertView, ViewGroup container) {
		RoadListViewHolder viewHolder;
		if (null == convertView) {
			viewHolder = new RoadListViewHolder();
			convertView = inflater.inflate(R.layout.fragment_setting_road_list_item, null);
			viewHolder.roadNameText = (TextView) convertView.findViewById(R.id.list_view_roadName);
			viewHolder.roadIdText = (TextView) convertView.findViewById(R.id.list_view_roadID);
			viewHolder.attentionIdText = (TextView) convertView.findViewById(R.id.list_view_attentionRoadID);
			viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.list_view_isChecked);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RoadListViewHolder) convertView.getTag();
		}
		// 显示道路名字
		viewHolder.roadNameText.setText(roads.get(position).getRoadName());
		viewHolder.roadIdText.setText(roads.get(position).getRoadID());
		// The icon and attention ID are reset first because a recycled row may still show a
		// previous road's checked state.
		viewHolder.checkIcon.setImageResource(R.drawable.unchecked);
		viewHolder.attentionIdText.setText("");
		// A road counts as followed only when both its name and its ID are equal. If several
		// followed entries match, the last one's attention ID is shown.
		for (AttentionRoadInfo road : attentionRoads) {
			if (road.getRoadName().equals(roads.get(position).getRoadName()) && road.getRoadID().equals(roads.get(position).getRoadID())) {
				// 显示已关注
				viewHolder.checkIcon.setImageResource(R.drawable.checked);
				viewHolder.attentionIdText.setText(road.getAttentionRoadID());
			}
		}
		// 关联选中事件
		viewHolder.checkIcon.setOnClickListener(new RoadListClickListener(this, convertView));
		return convertView;
	}
}
