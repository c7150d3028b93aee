/*
 * Runs UI updates for HomeActivity, choosing the action by the message's what code. The codes
 * cover the header picture, the loading dialog, the unread-message mark, reloading the voice list,
 * a playback countdown, a recording-seconds counter and a logout step. It reads and writes the
 * activity's package-visible fields and timers directly, so those fields are state shared between
 * the two classes and must stay accessible from this package.
 */
package com.fenberex.app.fm.blk.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null message is ignored. Unknown codes fall to the default branch and do nothing.
        if (msg != null) {
            switch (msg.what) {
                case 10:
                    this.activity.loadHeadPic();
                    return;
                case 11:
                    this.activity.showDefaultLoading();
                    return;
                case 12:
                    this.activity.dismissLoadingDialog();
                    return;
                case 13:
                    this.activity.messageMarkImage.setVisibility(View.VISIBLE);
                    return;
                case 14:
                    this.activity.messageMarkImage.setVisibility(View.GONE);
                    return;
                case 291:
                    // The road-report flag is set before the list reload, so loadVoiceList already
                    // sees it as true.
                    this.activity.hadRoadReport = true;
                    this.activity.loadVoiceList(String.valueOf(1));
                    return;
                case 292:
                    // playback countdown
                    if (this.activity.voiceTime <= 0) {
                        this.activity.playTimer.cancel();
                        this.activity.playerStatusText.setText("收听");
                        return;
                    }
                    // Post-decrement minus one shows the value the field is about to hold. For
                    // example, voiceTime 5 shows 4 and leaves 4; once it reaches 0, the timer is
                    // cancelled and the label text is replaced.
                    this.activity.playerStatusText.setText(String.valueOf(this.activity.voiceTime-- - 1));
                    return;
                case 293:
                    // recording stops once it reaches 60 seconds
                    if (this.activity.recordSeconds >= 60) {
                        this.activity.recordTimer.cancel();
                        this.activity.recordPath = this.activity.voiceRecorder.stopRecording();
                    }
                    // Post-increment plus one likewise shows the new count. For example,
                    // recordSeconds 0 shows "1s" and leaves 1.
                    this.activity.recordingTimeText.setText(String.valueOf(this.activity.recordSeconds++ + 1) + "s");
                    return;
                case 294:
                    // isReady is set before logout() runs, and the report timer is cancelled only
                    // after logout returns.
                    this.activity.isReady = true;
                    this.activity.logout();
                    this.activity.reportTimer.cancel();
                    return;
                default:
                    return;
            }
        }
    }
}
