package com.fenberex.app.fm.blk.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dialog key listener for BaseActivity; returning false leaves every key, back included, to the
 * dialog.
 */
class BaseKeyListener
    implements DialogInterface.OnKeyListener
{
    final BaseActivity activity;

    BaseKeyListener(BaseActivity paramBaseActivity)
    {
        this.activity = paramBaseActivity;
    }

    @Override
    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
    {
        // A repeat count of 0 means the first press.
        if ((paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0))
        {
        }
        // The key event is never consumed
        return false;
    }
}
