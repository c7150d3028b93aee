/*
 * Static helpers that turn presenter callbacks into IBaseView updates, each wrapped in a Runnable
 * passed to UiUtils.runOnUiThread instead of being called directly on the caller's thread. Every
 * outcome except loading hides the loading indicator before showing its message, so a view sees a
 * result only after loading ends.
 */
package com.fenberex.app.fm.features;

import com.fenberex.app.fm.utils.apputil.UiUtils;

public class Event {

    public static void checkError(final IBaseView event, final String msg) {
        // The parameters are final because the anonymous Runnable captures them.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                event.hideLoading();
                event.showCheckError(msg);
            }
        });
    }

    public static void finish(final IBaseView event) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                event.hideLoading();
            }
        });
    }

    public static void loading(final IBaseView event) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                event.showLoading();
            }
        });
    }

    public static void reqError(final IBaseView event, final String msg) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                event.hideLoading();
                event.showFailedError(msg);
            }
        });
    }

    public static void success(final IBaseView event, final String success) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                event.hideLoading();
                event.showSuccess(success);
            }
        });
    }

}
