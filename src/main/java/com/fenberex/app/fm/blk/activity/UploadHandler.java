/*
 * Created without a Looper argument, this handler delivers messages on the looper of the thread
 * that built it. A background thread can therefore post codes 11 and 12 to drive the
 * selected-images screen's loading dialog on that thread. Codes other than these two fall through
 * and are ignored.
 */
package com.fenberex.app.fm.blk.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows (11) and hides (12) the loading dialog while the selected photos upload.
 */
class UploadHandler extends Handler {
    final SelectedImagesActivity activity;

    UploadHandler(SelectedImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                this.activity.showDefaultLoading();
                return;
            case 12:
                this.activity.dismissLoadingDialog();
                return;
        }
    }
}
