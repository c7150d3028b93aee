/*
 * Receives the text chosen in the gender dialog.
 */
package com.fenberex.app.fm.features.showdialog.biz;

public interface OnDialogListener {
    void getSexInfo(String info);
}
