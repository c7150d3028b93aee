/*
 * Finishes the city chooser only when the clicked view is action_back; any other view id returns
 * without effect.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.R;

class CityBackClickListener
    implements View.OnClickListener
{
    final ChoseCityActivity activity;

    CityBackClickListener(ChoseCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        default:
            return;
        // Falls out of the switch to the finish call below.
        case R.id.action_back:
        }

        this.activity.finish();
    }
}
