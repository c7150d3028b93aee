/*
 * Updates the notice page's counter after every edit, showing the content box's current character
 * count followed by 字. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.fenberex.app.fm.blk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 公告输入字数统计
 */
class NoticeTextWatcher implements TextWatcher {

    final NoticeFragment fragment;

    NoticeTextWatcher(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.inputCountView.setText(fragment.contentEdit.getText().length() + "字");
    }
}
