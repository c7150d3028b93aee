/*
 * Dialog button that keeps the pending recording path, runs the record action and then dismisses
 * the dialog.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class ConfirmClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    ConfirmClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.handleRecordClick();
        this.activity.dialog.dismiss();
    }
}
