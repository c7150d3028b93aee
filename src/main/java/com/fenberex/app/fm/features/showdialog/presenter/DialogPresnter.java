/*
 * Sits between a view and DialogBiz. show opens the gender dialog, and the selection comes back
 * through getSexInfo, which forwards it unchanged to the view.
 */
package com.fenberex.app.fm.features.showdialog.presenter;

import com.fenberex.app.fm.features.showdialog.biz.DialogBiz;
import com.fenberex.app.fm.features.showdialog.biz.OnDialogListener;
import com.fenberex.app.fm.features.showdialog.view.IDialogView;

public class DialogPresnter implements OnDialogListener {

    private DialogBiz mDialogBiz;
    private IDialogView mIDialogView;

    public DialogPresnter(IDialogView iDialogView) {
        mIDialogView=iDialogView;
        mDialogBiz = new DialogBiz(this);
    }

    @Override
    public void getSexInfo(String info) {
        mIDialogView.getSexInfo(info);
    }

    /**
     * 显示Dialog方法
     */
    public void show() {
        mDialogBiz.show();
    }
}
