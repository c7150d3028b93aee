package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import library.util.KeyboardUtils;

class SearchRoadBackListener implements View.OnClickListener {
    final SearchRoadFragment fragment;

    SearchRoadBackListener(SearchRoadFragment paramSearchRoadFragment) {
        fragment = paramSearchRoadFragment;
    }

    @Override
    public void onClick(View paramView) {
        KeyboardUtils.hideKeyboard(fragment.context);
        fragment.goBack();
    }
}
