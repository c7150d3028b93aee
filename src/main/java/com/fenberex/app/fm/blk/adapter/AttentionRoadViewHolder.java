package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 道路关注列表的条目试图模型
 * 
 */
class AttentionRoadViewHolder {
	/**
	 * 删除按钮
	 */
	public ImageView deleteIcon;
	
	/**
	 * 列表item三个文本部分
	 */
	public TextView roadNameText,roadIdText,attentionRoadIdText;
}
