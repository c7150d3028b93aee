/*
 * Download callback for a voice clip. On success it plays the clip by its URL; on failure it shows
 * a toast.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class LiveRoomVoiceDownloadCallback extends AjaxCallBack {
    final LiveRoomActivity activity;
    final String url;

    LiveRoomVoiceDownloadCallback(LiveRoomActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onDownloadSuccess(File f) {
        // This calls AjaxCallBack's own onSuccess, not the override below, so there is no loop.
        super.onSuccess(f);
        activity.playVoice(url);
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        ToastUtil.showToast("下载语音失败");
    }

    @Override
    public void onSuccess(Object t) {
        // The result is cast to File, and any other type throws ClassCastException.
        onDownloadSuccess((File) t);
    }

}
