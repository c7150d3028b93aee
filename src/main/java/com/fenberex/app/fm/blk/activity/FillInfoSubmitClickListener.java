/*
 * Submit button of the profile form: it does not save directly but starts by calling
 * requestLabelList.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class FillInfoSubmitClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    FillInfoSubmitClickListener(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.requestLabelList();
    }
}
