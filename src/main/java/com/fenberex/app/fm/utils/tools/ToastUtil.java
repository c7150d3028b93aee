package com.fenberex.app.fm.utils.tools;

import android.view.Gravity;
import android.widget.Toast;

import com.fenberex.app.fm.utils.apputil.UiUtils;

public class ToastUtil {

    /**
     * The toast is built and shown from a Runnable on the main thread, so any thread may call this.
     */
    public static void showToast(final String body) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(UiUtils.getContext(),
                        body, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        });

    }
}
