package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.blk.activity.FillVerifiedActivity;
import library.util.AndroidUtils;

class CertifyClickListener implements View.OnClickListener {
    final SettingFragment outerFragment;

    CertifyClickListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        // Opens the verification screen, then dismisses the dialog held in SettingFragment.dialog.
        AndroidUtils.startActivity(outerFragment.context,
                FillVerifiedActivity.class, false);
        outerFragment.dialog.dismiss();
    }
}
