/*
 * Click handler for the verification form: action_back finishes it, home_verified_comitTv calls
 * commit, and other ids do nothing.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.R;

class VerifiedClickListener
    implements View.OnClickListener
{
    final FillVerifiedActivity activity;

    VerifiedClickListener(FillVerifiedActivity activity)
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
        case R.id.action_back:
            this.activity.finish();
            return;
        // Falls out of the switch to the commit call below.
        case R.id.home_verified_comitTv:
        }

        this.activity.commit();
    }
}
