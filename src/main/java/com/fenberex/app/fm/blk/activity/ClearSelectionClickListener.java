/*
 * Dialog button that discards the pending recording path, then runs the record action and closes
 * the dialog.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class ClearSelectionClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    ClearSelectionClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // RecordClickListener checks this path to decide whether to show the dialog, and it is
        // cleared before handleRecordClick runs.
        HomeActivity.pendingRecordPath = null;
        this.activity.handleRecordClick();
        this.activity.dialog.dismiss();
    }
}
