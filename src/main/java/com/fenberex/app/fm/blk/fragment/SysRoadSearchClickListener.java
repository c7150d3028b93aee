/*
 * Starts a road-name search from the search box and hides the keyboard. It flags search mode and a
 * fresh list, and requests page 1 of the name search.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import library.util.ActivityChecker;
import library.util.KeyboardUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class SysRoadSearchClickListener implements View.OnClickListener {
	final SysRoadInfoFragment fragment;

	SysRoadSearchClickListener(SysRoadInfoFragment sysRoadInfoFragment) {
		this.fragment = sysRoadInfoFragment;
	}

	@Override
	public void onClick(View v) {
		// Empty input only shows a toast; the search flags and the current list stay as they were.
		if (ActivityChecker.isEmpty(fragment.searchEdit.getText().toString())) {
			ToastUtil.showToast("搜索的路况内容不能为空哦");
		} else {
			KeyboardUtils.hideKeyboard(fragment.context);
			fragment.searching = true;
			fragment.newSearch = true;
			fragment.currentPage = 1;
			fragment.loadRoadPage(String.valueOf(1));
		}
	}
}
