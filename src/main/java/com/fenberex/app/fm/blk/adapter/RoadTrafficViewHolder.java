package com.fenberex.app.fm.blk.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 路况列表viewholder
 */
class RoadTrafficViewHolder {
	// 道路名字
	public TextView roadNameView;
	// 道路roadrootID
	public TextView roadRootIdView;
	// 路况线上布局
	public LinearLayout upTrafficLayout;
	// 路况线下布局
	public LinearLayout downTrafficLayout;
	// 平均车速
	public TextView averageSpeedView;
	// 最高车速
	public TextView maxSpeedView;
	//用户反馈的信息和车速
	public TextView listenerRoadView;
}
