/*
 * Handles clicks for NoticeFragment. A click on the send view hides the soft keyboard and then
 * calls sendNotice; clicks on any other view ID are ignored.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.R;
import library.util.KeyboardUtils;

/**
 * 公告事件处理器
 */
class NoticeClickListener implements View.OnClickListener {

    final NoticeFragment fragment;

    NoticeClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 发送公告
        case R.id.fragment_notice_sendTv:
            KeyboardUtils.hideKeyboard(fragment.context);
            fragment.sendNotice();
            break;
        }
    }

}
