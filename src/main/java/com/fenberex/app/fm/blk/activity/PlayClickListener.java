/*
 * Decides what a tap on the play control does. Nothing happens while a voice is playing; otherwise
 * recording blocks playback with a toast, list mode plays the activity's voicePath, and any other
 * state shows a different toast.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class PlayClickListener implements View.OnClickListener {
    final HomeActivity activity;

    PlayClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.isVoicePlaying) {
            // Recording is checked before list mode, so an active recording wins even when a voice
            // is available.
            if (this.activity.recordingActive) {
                ToastUtil.showToast("\u4eb2\u7231\u54d2\uff0c\u5f55\u97f3\u548c\u64ad\u653e\u4e0d\u80fd\u540c\u65f6\u8fdb\u884c\u54e6");
            } else if (this.activity.isListMode) {
                this.activity.playVoiceFile(this.activity.voicePath);
            } else {
                ToastUtil.showToast("\u5f53\u524d\u57ce\u5e02\u5fae\u5bc6\u5c0f\u4f19\u4f34\u6ca1\u6709\u4e0a\u62a5\u8def\u51b5");
            }
        }
    }
}
