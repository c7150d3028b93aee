package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 用于缓存标签的View
 * 
 */
class AnchorLabelViewHolder{
	/**
	 * 标签文本
	 */
	public TextView labelText;
	
	/**
	 * 选中标志
	 */
	public ImageView checkIcon;
}
