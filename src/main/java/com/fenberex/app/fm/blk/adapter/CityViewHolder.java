/*
 * Caches the two text views of one city row so recycled rows skip findViewById.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

class CityViewHolder {
	public TextView nameView;
	public TextView codeView;
}
