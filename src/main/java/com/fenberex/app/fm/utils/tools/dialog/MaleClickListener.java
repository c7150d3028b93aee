/*
 * Click listener used for the positive button in DialogUtils.showGenderDialog. It passes its fixed
 * label to the host's getButton, skips that call when the host is null, and always dismisses the
 * dialog.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.view.View;

import com.fenberex.app.fm.ui.fm.callback.ButtonListener;

final class MaleClickListener implements View.OnClickListener {
    final ButtonListener dialogHost;
    final MaterialDialogBuilder builder;

    MaleClickListener(ButtonListener dialogHost, MaterialDialogBuilder builder) {
        this.dialogHost = dialogHost;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (null != dialogHost) {
            dialogHost.getButton("男");
        }

        builder.dismiss();

    }
}
