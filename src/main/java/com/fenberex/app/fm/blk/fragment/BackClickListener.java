/*
 * Click listener that forwards any click to goBack() on the RoadInfoFragment it was built with,
 * ignoring which view was clicked.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final RoadInfoFragment outerFragment;

    BackClickListener(RoadInfoFragment roadInfoFragment) {
        this.outerFragment = roadInfoFragment;
    }

    @Override
    public void onClick(View v) {
        outerFragment.goBack();
    }
}
