/*
 * Click listener used for the negative button in DialogUtils.showGenderDialog. It passes its fixed
 * label to the host's getButton, skips that call when the host is null, and always dismisses the
 * dialog.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.view.View;

import com.fenberex.app.fm.ui.fm.callback.ButtonListener;

final class FemaleClickListener implements View.OnClickListener {
    final ButtonListener dialogHost;
    final MaterialDialogBuilder builder;

    FemaleClickListener(ButtonListener dialog, MaterialDialogBuilder builder) {
        this.dialogHost = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {

        if (null != dialogHost) {
            dialogHost.getButton("女");
        }

        builder.dismiss();
    }
}
