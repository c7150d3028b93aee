package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.R;

class SearchCityClickListener implements View.OnClickListener {
    final SearchCityFragment fragment;

    SearchCityClickListener(SearchCityFragment paramSearchCityFragment) {
        fragment = paramSearchCityFragment;
    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.action_back:
                fragment.goBack();
                break;
        }
    }
}
