/*
 * Handles the gender popup: the first option sets both the label and the sex field to male, the
 * second sets them to female, and the popup closes after any click.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.R;

class GenderPopupClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    GenderPopupClickListener(FillInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        default:
            break;
        case R.id.popupwindows_firstTv:
            this.activity.sexText.setText("男");
            this.activity.sex = "男";
            break;
        case R.id.popupwindows_secondTv:
            this.activity.sexText.setText("女");
            this.activity.sex = "女";
            break;
        }

        // Other view ids also reach this line, so tapping elsewhere in the popup closes it without
        // a change.
        this.activity.selectPopup.dismiss();
    }
}
