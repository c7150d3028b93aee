/*
 * Caches the initial-letter, name and code text views of one city row, plus the adapter that
 * created it.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

/**
 * 城市列表viewholder
 */
class CityListViewHolder {

	/**
	 * 首字母
	 */
	public TextView alphaText;
	/**
	 * 城市名字
	 */
	public TextView nameText;

	/**
	 * 城市代码
	 */
	public TextView codeText;
	final CityListAdapter2 adapter;

	CityListViewHolder(CityListAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}

}
