/*
 * On each text change, starts a road search for the new input and puts a new, empty
 * RoadListAdapter and a click listener on the result list.
 */
package com.fenberex.app.fm.blk.c.income;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenberex.app.fm.blk.adapter.RoadListAdapter;

class RoadSearchWatcher
        implements TextWatcher {
    final SearchRoadFragment fragment;

    RoadSearchWatcher(SearchRoadFragment searchRoadFragment) {
        fragment = searchRoadFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString() != null) {
            // loadRoads records this text as the newest search before sending. onRoadsLoaded later
            // appends results to roadAdapter, which the next line replaces on every change.
            fragment.loadRoads(s.toString());

            fragment.roadAdapter = new RoadListAdapter(fragment.context);
            fragment.roadListView.setAdapter(fragment.roadAdapter);
            fragment.roadListView.setOnItemClickListener(new RoadItemClickListener(this));
        }
    }
}
