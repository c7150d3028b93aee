/*
 * Opens the anchor's more-options popup on click. The popup is built from the activity, its anchor
 * account id and view, and is toggled against the more image view.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.fm.utils.apputil.DoubleClickChecker;
import com.fenberex.app.fm.utils.tools.picker.AnchorMorePopupWindow;

class ImageClickListener implements View.OnClickListener {
    final AnchorDetialActivity activity;
    final ImageView moreView;

    ImageClickListener(AnchorDetialActivity activity, ImageView moreView) {
        this.activity = activity;
        this.moreView = moreView;
    }

    @Override
    public void onClick(View v) {
        // Clicks that DoubleClickChecker reports as fast are ignored, so rapid taps build no extra
        // popup.
        if (!DoubleClickChecker.isFastClick()){
            AnchorMorePopupWindow moreLayout = new AnchorMorePopupWindow(activity, activity.anchorAccountID,activity.view);
            moreLayout.toggle(moreView);
        }
    }
}
