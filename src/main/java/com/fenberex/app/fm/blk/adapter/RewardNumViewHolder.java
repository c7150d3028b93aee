/*
 * Caches one row's date and count text views and its two progress bars, only one of which getView
 * shows, plus the owning adapter.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 数量的viewholder
 */
class RewardNumViewHolder {

	TextView dateView;
	TextView numberView;
	ProgressBar firstProgressBar;
	ProgressBar otherProgressBar;

	final RewardNumAdapter adapter;

	/**
	 * 构造方法
	 * 
	 * @param rewardAdapter
	 */
	RewardNumViewHolder(RewardNumAdapter rewardAdapter) {
		super();
		this.adapter = rewardAdapter;
	}

}
