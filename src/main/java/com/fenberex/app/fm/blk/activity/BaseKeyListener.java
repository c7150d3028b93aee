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

    BaseKeyListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // A repeat count of 0 means the first press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
        }
        // The key event is never consumed
        return false;
    }
}
