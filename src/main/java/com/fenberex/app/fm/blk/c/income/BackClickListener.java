/*
 * Click handler for the bill detail screen that sends the fragment back when the back action is
 * tapped. Clicks on any other view are ignored.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class BackClickListener implements View.OnClickListener {
	final BillDetailFragment fragment;
	BackClickListener(BillDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_back:
			fragment.goBack();
			break;
		default:
			break;
		}
	}
}
