/*
 * Close button of the profile form: it finishes FillInfoActivity without submitting anything.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class FillInfoCloseClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    FillInfoCloseClickListener(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
