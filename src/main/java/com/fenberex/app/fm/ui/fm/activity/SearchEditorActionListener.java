/*
 * Editor action handler for MainActivity's search field that reacts to the search action or to the
 * Enter key.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 搜索编辑框 监听事件
 * 
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final MainActivity mainActivity;

	SearchEditorActionListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			// Empty input or a missing city code only shows a toast. Otherwise the presenter
			// requests all roads, and the content area takes the place of the broad road layout.
			if(StringUtils.isEmpty(mainActivity.searchEdit.getText().toString())){
				ToastUtil.showToast("请输入道路名称");
			}else{
				if(StringUtils.isEmpty(LoginConfig.getCityCode())){
					ToastUtil.showToast("无法获取当前城市");
				}else{
					mainActivity.getAllRoadPresenter.getAllRoad();
					mainActivity.broadRoadLayout.setVisibility(View.GONE);
					mainActivity.contentLayout.setVisibility(View.VISIBLE);
				}
			}
			// The keyboard is hidden on every search or Enter action, including rejected input.
			InputMethodManager manager = (InputMethodManager) mainActivity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(
					mainActivity.searchEdit.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the event unconsumed, so other handling still gets it.
		return false;
	}
	
}
