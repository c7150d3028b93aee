/*
 * Cancels a road-name search. It leaves search mode, marks the next result as a fresh list that
 * replaces the old one, and reloads page 1 of the plain city list.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

class SysRoadCancelClickListener implements View.OnClickListener {
	final SysRoadInfoFragment fragment;

	SysRoadCancelClickListener(SysRoadInfoFragment sysRoadInfoFragment) {
		this.fragment = sysRoadInfoFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.searching = false;
		fragment.newSearch = true;
		fragment.loadRoadPage(String.valueOf(1));
	}
}
