/*
 * Dismisses whatever dialog is currently stored in SettingFragment.dialog; it is attached to the
 * cancel button of the clear-cache dialog.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SettingFragment outerFragment;

    CancelClickListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        outerFragment.dialog.dismiss();
    }
}
