/*
 * A timer task for MessageListFragment. When it fires and the fragment is not downloading, it
 * sends message 4694 to the fragment's handler; otherwise it does nothing.
 */
package com.fenberex.app.fm.blk.fragment;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
    final MessageListFragment fragment;

    TimeoutTask(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.downloading) {
            fragment.handler.sendEmptyMessage(4694);
        }
    }
}
