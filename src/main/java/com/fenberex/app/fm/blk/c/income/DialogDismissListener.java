/*
 * Makes the no-earnings dialog's confirm button leave the page with goBack and then dismiss the
 * dialog stored by showEmptyDialog.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

/**
 * 没有今日收益时的对话框的确定按钮的点击监听
 */
class DialogDismissListener
        implements View.OnClickListener {
    final TodayRequestFragment fragment;

    DialogDismissListener(TodayRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
        fragment.dialog.dismiss();
    }
}
