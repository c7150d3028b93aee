/*
 * View side that receives the selected gender text from the dialog presenter.
 */
package com.fenberex.app.fm.features.showdialog.view;

public interface IDialogView {
    void getSexInfo(String info);
}
