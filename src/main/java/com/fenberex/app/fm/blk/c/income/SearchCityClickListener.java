/*
 * Routes clicks in SearchCityFragment's title bar; only the back button is handled and returns
 * with goBack, while clicks on other views do nothing.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class SearchCityClickListener implements View.OnClickListener {
    final SearchCityFragment fragment;

    SearchCityClickListener(SearchCityFragment searchCityFragment) {
        fragment = searchCityFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_back:
                fragment.goBack();
                break;
        }
    }
}
