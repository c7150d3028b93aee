/*
 * Holds the three child views of one gift cell, so getView can rebind a recycled cell without
 * looking them up again.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GiftViewHolder {
	final GiftAdapter adapter;
	ImageView icon;
	LinearLayout container;
	TextView numView;

	GiftViewHolder(GiftAdapter giftadapter) {
		adapter = giftadapter;
	}
}
