/*
 * Dialog action for verification. With status "4" it shows PersonalInfoFragment in the home
 * content area, adds it to the back stack and hides the function and bottom bars. Any other status
 * opens FillVerifiedActivity. The dialog is dismissed in both cases.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.c.income.PersonalInfoFragment;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class ShowFragmentClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    ShowFragmentClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if ("4".equals(this.activity.status))
        {
            // The function and bottom bars are hidden so only the fragment shows.
            this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.home_layout_contionFl, new PersonalInfoFragment()).addToBackStack(null).commit();
            this.activity.findViewById(R.id.home_layout_functionLl).setVisibility(View.GONE);
            this.activity.findViewById(R.id.home_layout_bottom).setVisibility(View.GONE);
            // Dismissed here because the early return skips the dismiss call below.
            this.activity.dialog.dismiss();
            return;
        }

        UiUtils.startActivity(this.activity, FillVerifiedActivity.class, null, false);
        this.activity.dialog.dismiss();
    }
}
