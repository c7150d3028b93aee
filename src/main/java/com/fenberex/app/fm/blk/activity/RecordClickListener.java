/*
 * Record button handler. It is blocked with a toast while playback runs. When not recording and a
 * pending record path exists, it shows the help dialog. Otherwise, including while recording, it
 * calls handleRecordClick directly.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class RecordClickListener
    implements View.OnClickListener
{
    final HomeActivity activity;

    RecordClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (HomeActivity.isPlaying)
        {
            ToastUtil.showToast("亲爱哒，录音和播放不能同时进行哦");
            return;
        }

        if (!this.activity.isRecording)
        {
            if (!ActivityChecker.isEmpty(HomeActivity.pendingRecordPath))
            {
                this.activity.showHelpDialog();
                return;
            }
            this.activity.handleRecordClick();
            return;
        }

        this.activity.handleRecordClick();
    }
}
