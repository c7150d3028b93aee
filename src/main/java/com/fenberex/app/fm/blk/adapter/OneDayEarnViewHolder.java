/*
 * Caches the nickname and diamond text views of one earnings row.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

class OneDayEarnViewHolder {
	public TextView nicknameView;
	public TextView diamondView;
}
