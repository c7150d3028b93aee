package com.fenberex.app.fm.blk.adapter;

import android.view.View;

/**
 * 图像选择回调
 */
public interface ImageClickCallback {

	/**
	 * 选择图像
	 * 
	 * @param itemView 点击的条目视图
	 */
	public void onItemClick(View itemView);

}
