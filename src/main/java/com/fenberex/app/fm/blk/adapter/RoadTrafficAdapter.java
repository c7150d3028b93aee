/*
 * Renders traffic rows, each showing a road's name, root ID, average and maximum speed, and an
 * optional line of listeners on the road with their speeds. Each row also has two bars of coloured
 * segments, one segment per traffic entry. setRoadTrafficList swaps the list and notifies
 * observers. On every bind getView rebuilds both segment bars from scratch, mapping each entry's
 * traffic type to a colour resource, so segments never carry over between recycled rows.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.ListenerRoadInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import library.util.ActivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 路况适配器
 */
public class RoadTrafficAdapter extends BaseAdapter {
	private Activity activity;
	// 布局加载器
	private LayoutInflater inflater;
	// 路况列表
	private List<RoadTrafficListInfo> roadTrafficList;

	/**
	 * 构造方法
	 */
	public RoadTrafficAdapter(Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.roadTrafficList = new ArrayList<RoadTrafficListInfo>();
	}

	/**
	 * Keeps the caller's list by reference and triggers a redraw. The list must be non-null
	 * because getCount calls size on it.
	 */
	public void setRoadTrafficList(List<RoadTrafficListInfo> roadTrafficList) {
		if (ActivityChecker.isEmpty(this.roadTrafficList)) {
			this.roadTrafficList = new ArrayList<RoadTrafficListInfo>();
		}
		this.roadTrafficList = roadTrafficList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return roadTrafficList.size();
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
	public View getView(int position, View convertView, ViewGroup tempViewGroup) {
		RoadTrafficViewHolder viewHolder;
		if (null == convertView) {
			viewHolder = new RoadTrafficViewHolder();
			convertView = inflater.inflate(R.layout.layout_new_road_condition, null);
			viewHolder.roadRootIdView = (TextView) convertView.findViewById(R.id.roadRootID_list);
			viewHolder.roadNameView = (TextView) convertView.findViewById(R.id.roadName_list);
			viewHolder.averageSpeedView = (TextView) convertView.findViewById(R.id.average_speedTv_list);
			viewHolder.maxSpeedView = (TextView) convertView.findViewById(R.id.max_speedTv_list);
			viewHolder.upTrafficLayout = (LinearLayout) convertView.findViewById(R.id.roadinfo_up);
			viewHolder.downTrafficLayout = (LinearLayout) convertView.findViewById(R.id.roadinfo_down);
			viewHolder.listenerRoadView = (TextView) convertView.findViewById(R.id.roadinfo_listenerRoad);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RoadTrafficViewHolder) convertView.getTag();
		}
		viewHolder.roadNameView.setText(roadTrafficList.get(position).getRoadName());
		viewHolder.roadRootIdView.setText(roadTrafficList.get(position).getRoadRootID());
		viewHolder.averageSpeedView.setText(roadTrafficList.get(position).getRoadRootAvgSpeed());
		viewHolder.maxSpeedView.setText(roadTrafficList.get(position).getRoadRootMaxSpeed());
		// The line is hidden first so a recycled row from a road with listeners does not keep
		// showing them.
		viewHolder.listenerRoadView.setVisibility(View.GONE);
		if (!ActivityChecker.isEmpty(roadTrafficList.get(position).getListeners())) {//判断是否有用户在路上
			viewHolder.listenerRoadView.setVisibility(View.VISIBLE);
			String tempStr = "";
			for (ListenerRoadInfo ri : roadTrafficList.get(position).getListeners()) {
				if (!ActivityChecker.isEmpty(ri)) {
					// Each entry is added with three leading spaces, e.g. A at 40 then B at 25
					// gives "   A  时速40   B  时速25".
					tempStr = tempStr +"   "+( ri.getListenerNickName()+"  时速"+ ri.getSpeed()  );
				}
			}
			viewHolder.listenerRoadView.setText(tempStr);
		}
		// Zero width with weight 1 gives every segment an equal share of the bar, e.g. four
		// entries each get a quarter.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		// The upper bar is drawn from getNegativeTrafficList and the lower bar from
		// getTrafficList, and both lists must be non-null. removeAllViews clears the old segments
		// before new ones are added.
		List<RoadTrafficInfo> upList = roadTrafficList.get(position).getNegativeTrafficList();
		// 清空上行路况
		viewHolder.upTrafficLayout.removeAllViews();
		for (RoadTrafficInfo roadTrafficInfo : upList) {
			TextView view = new TextView(activity);
			view.setLayoutParams(param);
			// Types 1 to 4 map to four colour resources. Any other number leaves the segment
			// without a background, and a non-numeric type throws NumberFormatException.
			switch (Integer.valueOf(roadTrafficInfo.getTrafficType())) {
			case 1:
				view.setBackgroundResource(R.color.changtong);
				break;
			case 2:
				view.setBackgroundResource(R.color.huanxing);
				break;
			case 3:
				view.setBackgroundResource(R.color.yongdu);
				break;
			case 4:
				view.setBackgroundResource(R.color.wulukuang);
				break;
			default:
				break;
			}
			// 加入路况条
			viewHolder.upTrafficLayout.addView(view);
		}
		// The lower bar repeats the same steps and is cleared first, so a recycled row does not
		// stack new segments on top of old ones.
		List<RoadTrafficInfo> downList = roadTrafficList.get(position).getTrafficList();
		// 清空下行路况
		viewHolder.downTrafficLayout.removeAllViews();
		for (RoadTrafficInfo roadTrafficInfo : downList) {
			TextView view = new TextView(activity);
			view.setLayoutParams(param);
			switch (Integer.valueOf(roadTrafficInfo.getTrafficType())) {
			case 1:
				view.setBackgroundResource(R.color.changtong);
				break;
			case 2:
				view.setBackgroundResource(R.color.huanxing);
				break;
			case 3:
				view.setBackgroundResource(R.color.yongdu);
				break;
			case 4:
				view.setBackgroundResource(R.color.wulukuang);
				break;
			default:
				break;
			}
			// 加入路况条
			viewHolder.downTrafficLayout.addView(view);

		}
		return convertView;
	}
}
