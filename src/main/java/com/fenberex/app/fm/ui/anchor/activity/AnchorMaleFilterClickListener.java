/*
 * Male choice of the sex picker: sets the label, copies it into the sex filter, reloads the hot
 * list and closes the picker.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class AnchorMaleFilterClickListener implements View.OnClickListener {
    final AnchorActivity activity;
    final MaterialDialogBuilder picker;

    AnchorMaleFilterClickListener(AnchorActivity activity, MaterialDialogBuilder picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        activity.sexText.setText("男");
        // sex is read back from the label, so both hold the same string before queryHot runs.
        activity.sex = activity.sexText.getText().toString();

        activity.hotPresenter.queryHot();

        picker.dismiss();
    }
}
