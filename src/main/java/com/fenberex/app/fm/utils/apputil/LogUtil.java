/*
 * Provides one shared logger, created lazily. Error and debug messages are written under the
 * application package name, and info messages under a separate fixed tag. A single flag switches
 * all three on or off.
 */
package com.fenberex.app.fm.utils.apputil;

import android.util.Log;

import com.fenberex.app.fm.application.ApplicationController;

public class LogUtil {
    private  boolean isShowLog=true;
    /**
     * The package name is read when the instance is created, so ApplicationController must already
     * be initialized.
     */
    private String TAG= ApplicationController.getInstance().getPackageName();
    private String Tag="123";
    private static LogUtil logUtil;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LogUtil getLogutil() {
        if(logUtil==null){
            logUtil=new LogUtil();
        }
        return logUtil;
    }

    public void e(String msg) {
        if(isShowLog){
            Log.e(TAG,msg);
        }
    }
    public void d(String msg) {
        if(isShowLog){
            Log.d(TAG,msg);
        }
    }
    public void i(String msg) {
        if(isShowLog){
            Log.i(Tag,msg);
        }
    }

}
