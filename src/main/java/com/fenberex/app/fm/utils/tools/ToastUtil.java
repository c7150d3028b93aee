package com.fenberex.app.fm.utils.tools;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import com.fenberex.app.fm.utils.apputil.UiUtils;

public class ToastUtil {

    /**
     * The toast is built on the caller's thread but shown from a Runnable on the main thread;
     * ShowToast is suppressed because show() is not called right after makeText.
     */
    @SuppressLint("ShowToast")
    public static void showToast(final String body) {
        final Toast toast = Toast.makeText(UiUtils.getContext(),
                body, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast.show();

            }
        });

    }
}
