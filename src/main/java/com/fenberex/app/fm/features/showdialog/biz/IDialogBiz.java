/*
 * Single operation that displays the selection dialog.
 */
package com.fenberex.app.fm.features.showdialog.biz;

public interface IDialogBiz {
    /**
     * 显示Dialog
     */
    void show();
}
