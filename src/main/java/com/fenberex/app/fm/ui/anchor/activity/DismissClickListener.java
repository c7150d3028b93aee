/*
 * Click handler for a dialog button that only dismisses the dialog it was built with and leaves
 * the activity open.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class DismissClickListener implements View.OnClickListener {
    final AnchorDetialActivity activity;
    final MaterialDialogBuilder dialog;

    DismissClickListener(AnchorDetialActivity activity, MaterialDialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
