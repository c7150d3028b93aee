package com.fenberex.app.fm.blk.activity;

import android.view.View;

/**
 * Dialog button that goes on recording but keeps the pending path, unlike
 * ClearSelectionClickListener.
 */
class ConfirmClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    ConfirmClickListener(HomeActivity paramHomeActivity)
    {
        this.activity = paramHomeActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.handleRecordClick();
        this.activity.dialog.dismiss();
    }
}
