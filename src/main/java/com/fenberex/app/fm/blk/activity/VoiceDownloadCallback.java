package com.fenberex.app.fm.blk.activity;

import java.io.File;

import com.fenberex.app.fm.utils.tools.ToastUtil;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The loading dialog opens in onStart and is dismissed on both success and failure; the voice
 * that waited for the download plays once it is saved.
 */
class VoiceDownloadCallback extends AjaxCallBack<File> {
    final HomeActivity activity;

    VoiceDownloadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File t) {
        super.onSuccess(t);
        this.activity.dismissLoadingDialog();
        if (this.activity.needsDownload) {
            this.activity.playVoiceFile(this.activity.voicePath);
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        ToastUtil.showToast("\u8bed\u97f3\u4e0b\u8f7d\u5931\u8d25");
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showDefaultLoading();
    }
}
