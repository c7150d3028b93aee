/*
 * Click handler for one reverse-direction segment; its behaviour matches RoadLeftClickListener
 * line for line, so a change to one must be made in the other too.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.Gravity;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RoadTrafficInfo;

class RoadRightClickListener implements View.OnClickListener {
    final RoadInfoFragment outerFragment;
    final RoadTrafficInfo info;

    RoadRightClickListener(RoadInfoFragment roadInfoFragment, RoadTrafficInfo roadTrafficInfo) {
        this.outerFragment = roadInfoFragment;
        this.info = roadTrafficInfo;
    }

    @Override
    public void onClick(View v) {
        if (outerFragment.popupWindow != null && outerFragment.popupWindow.isShowing()) {
            outerFragment.popupWindow.dismiss();
            outerFragment.popupWindow = null;
        }
        // showRoadText replaces popupWindow, so the popup shown below is the one just built for
        // this segment.
        outerFragment.showRoadText(info.getText());
        // With the function panel on the right, the popup opens on the left with the right-side
        // animation; otherwise it opens on the right, 50 px offset in y either way.
        if (outerFragment.isRightPosition) {
            outerFragment.popupWindow.setAnimationStyle(R.style.AnimationRightshowPopupWindow);
            outerFragment.popupWindow.showAtLocation(v, Gravity.LEFT, 0, 50);
        } else {
            outerFragment.popupWindow.setAnimationStyle(R.style.AnimationshowPopupWindow);
            outerFragment.popupWindow.showAtLocation(v, Gravity.RIGHT, 0, 50);

        }
    }
}
