/*
 * Stops a question recording on a chronometer tick and uploads it with uploadAskVoice rather than
 * uploadVoiceFile.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.widget.Chronometer;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.io.File;

class LiveRoomRecordTickListener implements Chronometer.OnChronometerTickListener {
    final LiveRoomActivity activity;

    LiveRoomRecordTickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Stops the recording once the last digit of the elapsed time passes 4
        if (Integer.parseInt(activity.speechTimer.getText().toString()
                .substring(activity.speechTimer.getText().toString().length() - 1)) > 4
                && activity.recording) {
            // Only the final character of the timer text is parsed, so "00:05" gives 5 and stops,
            // while "00:10" gives 0 and waits. If the recorder is already null, only the file
            // check runs.
            if (activity.recorder != null) {
                try {
                    // A RuntimeException from stop is only logged, so release, the null reset and
                    // recording = false still happen.
                    activity.recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                activity.recorder.release();
                activity.recorder = null;
                activity.speechTimer.stop();
                activity.recording = false;
            }

            File file = new File(activity.voicePath);
            // Uploads only when the file at voicePath exists, then shows the message tab.
            // Otherwise a failure toast appears.
            if (!StringUtils.isEmpty(file) && file.exists()) {
                activity.uploadAskVoice(file);
                activity.messageTab.performClick();
            } else {
                ToastUtil.showToast(activity.getResources().getString(R.string.record_faile));
            }
        }
    }
}
