/*
 * Finishes the city chooser on any click without setting a result, unlike a row tap, which returns
 * code 111.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

class CloseCityClickListener
    implements View.OnClickListener
{
    final ChoseCityActivity activity;

    CloseCityClickListener(ChoseCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
