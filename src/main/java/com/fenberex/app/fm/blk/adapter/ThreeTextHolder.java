package com.fenberex.app.fm.blk.adapter;

import android.widget.TextView;

/**
 * Caches the three TextViews of an account row so that recycled rows skip findViewById.
 */
class ThreeTextHolder {
	TextView firstText;
	TextView secondText;
	TextView thirdText;
}
