/*
 * Caches a city row's name and code TextViews for reuse by HotCityAdapter.
 */
package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

class CityHolder {
	public TextView cityNameText;
	public TextView cityCodeText;
}
