package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 道路列表的viewholder
 */
class RoadListViewHolder {
	/**
	 * 道路名字
	 */
	public TextView roadNameText;
	/**
	 * 道路id
	 */
	public TextView roadIdText;
	/**
	 * 关注道路id
	 */
	public TextView attentionIdText;
	/**
	 * 是否选中
	 */
	public ImageView checkIcon;
}
