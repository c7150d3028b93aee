/*
 * Touch listener on the road-text popup's content that closes the fragment's popup when touched
 * and clears the field, so the next segment click builds a fresh one.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final RoadInfoFragment outerFragment;

    PopupTouchListener(RoadInfoFragment roadInfoFragment) {
        this.outerFragment = roadInfoFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (outerFragment.popupWindow != null && outerFragment.popupWindow.isShowing()) {
            outerFragment.popupWindow.dismiss();
            outerFragment.popupWindow = null;
        }
        // Returning false leaves the event unconsumed, so it still reaches the view's other
        // handling.
        return false;
    }
}
