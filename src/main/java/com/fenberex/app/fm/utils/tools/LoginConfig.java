/*
 * Stores login flags, speech speed, city name and code, and an anchor account id in the private
 * "loginConfig" SharedPreferences file, through one lazily built instance. The constructor writes
 * the preferences and one shared editor into static fields. Static methods that check mPreferences
 * call getInstance() first when it is still null. Every write commits at once. The instance
 * methods and the anchor-account methods skip that check and work only after getInstance() has
 * run.
 */
package com.fenberex.app.fm.utils.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 封装SharedPreferences工具类和Editor工具类
 */
public class LoginConfig {
    /**
     * Only assigned in getInstance(), so callers that go through it share one instance.
     */
    private static LoginConfig share;
    private static SharedPreferences mPreferences;
    /**
     * One editor shared by every setter; each put is followed by its own commit, so no write waits
     * on a later call.
     */
    private static SharedPreferences.Editor mEditor;

    public static final String FIRST = "first";
    public static final String LOGIN = "login";

    private LoginConfig(Context context) {
        this.mPreferences = context.getSharedPreferences("loginConfig",
                Context.MODE_PRIVATE);
        this.mEditor = mPreferences.edit();
    }

    /**
     * Builds the single instance on first call from UiUtils.getContext(); synchronized so
     * concurrent first calls create only one.
     */
    public synchronized static LoginConfig getInstance() {
        if (share == null) {
            share = new LoginConfig(UiUtils.getContext());
        }
        return share;
    }

    public static SharedPreferences getmPreferences() {
        return mPreferences;
    }


    public synchronized static int getSpeechSpeed() {
        if (getmPreferences() == null) {
            getInstance();
        }
        // Falls back to 7 when no speed has been saved.
        return getmPreferences().getInt("speechSpeed", 7);
    }


    public synchronized static void setSpeechSpeed(int speechSpeed) {
        if (getmPreferences() == null) {
            getInstance();
        }
        mEditor.putInt("speechSpeed", speechSpeed);
        mEditor.commit();
    }

    /**
     * Returns true only the first time for this preference file: when it reads the default true it
     * stores false. A fresh install gives true, then false on every later call.
     */
    public boolean consumeLogin() {
        boolean bag = mPreferences.getBoolean(FIRST, true);
        if (bag) {
            mEditor.putBoolean(FIRST, false).commit();
        }
        return bag;
    }

    public boolean isLoggedIn() {
        return mPreferences.getBoolean(LOGIN, false);
    }

    private void putLogin(boolean isLogin) {
        mEditor.putBoolean(LOGIN, isLogin).commit();

    }

    public void logout() {
        putLogin(false);
    }

    public void login() {
        putLogin(true);
    }


    public synchronized static void setCityName(String name) {
        if (getmPreferences() == null) {
            getInstance();
        }
        mEditor.putString("cityName", name);
        mEditor.commit();
    }

    public synchronized static void setCityCode(int code) {
        if (getmPreferences() == null) {
            getInstance();
        }
        mEditor.putInt("cityCode", code);
        mEditor.commit();
    }

    public synchronized static String getCityName() {// 获取城市名称
        if (getmPreferences() == null) {
            getInstance();
        }
        // Returns an empty string until setCityName has stored a name, just as getCityCode returns
        // 0 until a code is stored.
        return getmPreferences().getString("cityName", "");
    }

    public synchronized static int getCityCode() {
        if (getmPreferences() == null) {
            getInstance();
        }
        return getmPreferences().getInt("cityCode", 0);
    }

    /**
     * Requires getInstance() to have run earlier; this method does not create the instance.
     */
    public static String getAnchorAccountId(){
        return getmPreferences().getString("anchorAccountID", "");
    }

    /**
     * Like the getter, this needs getInstance() to have run first, since mEditor is set only by
     * the constructor.
     */
    public static void setAnchorAccountId(String accountID){
        mEditor.putString("anchorAccountID", accountID);
        mEditor.commit();
    }

}
