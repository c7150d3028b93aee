package com.fenberex.app.fm.blk.adapter;

import android.view.View;

/**
 * 道路选择回调
 */
public interface RoadClickCallback {

	/**
	 * 点击复选框
	 * 
	 * @param itemView 条目视图
	 */
	public void onCheckClick(View itemView);

}
