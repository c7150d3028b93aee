/*
 * Confirm-button handler for the prompt built by SettingFragment.showCertifyDialog: it starts
 * FillVerifiedActivity through UiUtils and then closes the fragment's current dialog.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.blk.activity.FillVerifiedActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class CertifyClickListener implements View.OnClickListener {
    final SettingFragment outerFragment;

    CertifyClickListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        UiUtils.startActivity(outerFragment.context,
                FillVerifiedActivity.class, null, false);
        // The dismiss goes through the shared dialog field, so it closes whichever dialog the
        // fragment created last.
        outerFragment.dialog.dismiss();
    }
}
