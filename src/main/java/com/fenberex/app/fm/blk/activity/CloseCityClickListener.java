package com.fenberex.app.fm.blk.activity;

import android.view.View;

/**
 * Closes the city picker without setResult, so the caller gets RESULT_CANCELED.
 */
class CloseCityClickListener
    implements View.OnClickListener
{
    final ChoseCityActivity activity;

    CloseCityClickListener(ChoseCityActivity paramChoseCityActivity)
    {
        this.activity = paramChoseCityActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.finish();
    }
}
