/*
 * Click handler for one forward-direction segment: it closes any showing popup, builds a new one
 * with the segment's text through showRoadText and shows it on the side opposite the function
 * panel.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.Gravity;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;

class RoadLeftClickListener implements View.OnClickListener {
    final RoadInfoFragment outerFragment;
    final RoadTrafficInfo info;

    RoadLeftClickListener(RoadInfoFragment roadInfoFragment, RoadTrafficInfo roadTrafficInfo) {
        this.outerFragment = roadInfoFragment;
        this.info = roadTrafficInfo;
    }

    @Override
    public void onClick(View v) {
        if (outerFragment.popupWindow != null && outerFragment.popupWindow.isShowing()) {
            outerFragment.popupWindow.dismiss();
            outerFragment.popupWindow = null;
        }
        // After this call popupWindow points at the new popup, so the calls below never act on the
        // one just closed.
        outerFragment.showRoadText(info.getText());
        // When the function panel is on the right, the popup opens on the left with the right-side
        // animation, otherwise on the right; the offset is 50 px in y in both cases.
        if (outerFragment.isRightPosition) {
            outerFragment.popupWindow.setAnimationStyle(R.style.AnimationRightshowPopupWindow);
            outerFragment.popupWindow.showAtLocation(v, Gravity.LEFT, 0, 50);
        } else {
            outerFragment.popupWindow.setAnimationStyle(R.style.AnimationshowPopupWindow);
            outerFragment.popupWindow.showAtLocation(v, Gravity.RIGHT, 0, 50);
        }
    }
}
