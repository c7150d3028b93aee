package com.fenberex.app.fm.blk.activity;

import android.view.View;

/**
 * Submit only calls requestLabelList; no field is checked here.
 */
class FillInfoSubmitClickListener
    implements View.OnClickListener
{
    final FillInfoActivity activity;

    FillInfoSubmitClickListener(FillInfoActivity paramFillInfoActivity)
    {
        this.activity = paramFillInfoActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.requestLabelList();
    }
}
