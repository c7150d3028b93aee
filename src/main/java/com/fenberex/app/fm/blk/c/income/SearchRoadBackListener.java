/*
 * Hides the soft keyboard first and then leaves SearchRoadFragment with goBack when the back
 * button is tapped.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import library.util.KeyboardUtils;

class SearchRoadBackListener implements View.OnClickListener {
    final SearchRoadFragment fragment;

    SearchRoadBackListener(SearchRoadFragment searchRoadFragment) {
        fragment = searchRoadFragment;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(fragment.context);
        fragment.goBack();
    }
}
