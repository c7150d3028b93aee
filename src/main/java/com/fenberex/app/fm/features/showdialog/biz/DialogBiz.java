/*
 * Shows the gender dialog and relays the name of the pressed button to the listener as sex info.
 */
package com.fenberex.app.fm.features.showdialog.biz;

import com.fenberex.app.fm.ui.fm.callback.ButtonListener;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

public class DialogBiz implements IDialogBiz, ButtonListener {
    private OnDialogListener listener;

    public DialogBiz(OnDialogListener dialogListener) {
        listener=dialogListener;
    }

    @Override
    public void getButton(String name) {
        listener.getSexInfo(name);
    }

    @Override
    public void show() {
        // Passes itself as the button callback, so a press in the dialog arrives at getButton.
        DialogUtils.showGenderDialog(this);
    }
}
