package com.fenberex.app.fm.blk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 所有相册的viewholder
 */
class AllPhotoViewHolder {

	/**
	 * 相册图标
	 */
	public ImageView cover;

	/**
	 * 相册名字
	 */
	public TextView nameText;

	/**
	 * 相册的数量
	 */
	public TextView countText;
}
