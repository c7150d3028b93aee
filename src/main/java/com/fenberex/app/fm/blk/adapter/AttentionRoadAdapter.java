/*
 * List adapter for followed roads. addRoads loads the rows, and getView shows each road's name,
 * road id and follow id. Each row's delete icon gets a DeleteRoadClickListener that reads this
 * adapter's deleteListener and hands it the whole row view.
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
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的道路的列表适配器
 */
public class AttentionRoadAdapter extends BaseAdapter {
	private Activity context;
	private LayoutInflater inflater;
	private List<AttentionRoadInfo> roadList;
	
	//构造
	public AttentionRoadAdapter(Activity context,OnDeleteClickListener listener) {

		this.context = context;
		// The list starts empty, so getCount is 0 until addRoads is called.
		roadList = new ArrayList<AttentionRoadInfo>();
		inflater = LayoutInflater.from(context);
		// deleteListener is package-visible so DeleteRoadClickListener can read it when an icon is
		// clicked.
		deleteListener = listener;
	}
	
	//设置接口
	OnDeleteClickListener deleteListener;
	
	//添加道路们
	public void addRoads(List<AttentionRoadInfo> list){
		//如果列表不为空，就重新创建数据模型
		if(!ActivityChecker.isEmpty(roadList)){
			// If rows are already present, a fresh list is used, so addRoads replaces the contents
			// rather than appending. For example, 4 rows followed by addRoads of 2 leaves 2.
			roadList = new ArrayList<AttentionRoadInfo>();
		}
		roadList.addAll(list);
		// Tells the attached list to redraw with the new rows.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return roadList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//当前item的ViewHolder
		AttentionRoadViewHolder holder;
		
		if(convertView == null){
			holder = new AttentionRoadViewHolder();
			// On first use the row is inflated and its four views are cached in the holder kept in
			// the tag.
			convertView = inflater.inflate(R.layout.fragment_setting_attention_road_list_item, null);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.delete_attention_road);
			holder.roadNameText = (TextView) convertView.findViewById(R.id.list_view_roadName);
			holder.roadIdText = (TextView) convertView.findViewById(R.id.list_view_roadID);
			holder.attentionRoadIdText = (TextView) convertView.findViewById(R.id.list_view_attentionRoadID);
			convertView.setTag(holder);
		}else{
			holder = (AttentionRoadViewHolder) convertView.getTag();
		}
		
		holder.roadNameText.setText(roadList.get(position).getRoadName());
		holder.roadIdText.setText(roadList.get(position).getRoadID());
		holder.attentionRoadIdText.setText(roadList.get(position).getAttentionRoadID());
		
		// A new listener is set on every bind because a recycled view may now show another road.
		// The listener gets only the row view, whose text views hold this position's ids.
		holder.deleteIcon.setOnClickListener(new DeleteRoadClickListener(this,convertView));
		return convertView;
	}
	
}
