package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

/**
 * viewholder
 * Caches the three TextViews of an account row so that recycled rows skip findViewById.
 */
class ThreeTextHolder {
	/**
	 * 第一个textview
	 */
	public TextView firstText;

	/**
	 * 第二个textview
	 */
	public TextView secondText;
	/**
	 * 第三个textview
	 */
	public TextView thirdText;
}
