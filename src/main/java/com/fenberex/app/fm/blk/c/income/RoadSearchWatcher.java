package com.fenberex.app.fm.blk.c.income;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenberex.app.fm.blk.adapter.RoadListAdapter;

class RoadSearchWatcher
        implements TextWatcher {
    final SearchRoadFragment fragment;

    RoadSearchWatcher(SearchRoadFragment paramSearchRoadFragment) {
        fragment = paramSearchRoadFragment;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence,
                                  int paramInt1,
                                  int paramInt2,
                                  int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int paramInt1, int paramInt2, int paramInt3) {
        if (s.toString() != null) {
            fragment.loadRoads(s.toString());

            fragment.roadAdapter = new RoadListAdapter(fragment.context);
            fragment.roadListView.setAdapter(fragment.roadAdapter);
            fragment.roadListView.setOnItemClickListener(new RoadItemClickListener(this));
        }
    }
}
