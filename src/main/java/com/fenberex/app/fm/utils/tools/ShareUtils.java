package com.fenberex.app.fm.utils.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenberex.app.fm.utils.apputil.FMUtils;

/**
 * 封装SharedPreferences工具类和Editor工具类
 */
public class ShareUtils {
    /**
     * Both fields are static but only the constructor sets them, so every static accessor depends
     * on an instance having been built once.
     */
    private static ShareUtils share;
    private static SharedPreferences mPreferences;
    private static SharedPreferences.Editor mEditor;

    public static final String FIRST = "login";
    public static final String LOGIN = "login";

    /**
     * Opens the private "loginConfig" preferences file; a single editor is kept and reused by all
     * setters.
     */
    private ShareUtils(Context context) {
        this.mPreferences = context.getSharedPreferences("loginConfig",
                Context.MODE_PRIVATE);
        this.mEditor = mPreferences.edit();
    }

    /**
     * Builds the single instance on first call from FMUtils.getContext(); synchronized so
     * concurrent first calls create only one.
     */
    public synchronized static ShareUtils newInstance() {
        if (share == null) {
            share = new ShareUtils(FMUtils.getContext());
        }
        return share;
    }

    public static SharedPreferences getmPreferences() {
        return mPreferences;
    }


    /**
     * Returns 7 when no speed has been stored yet.
     */
    public synchronized static int getSpeechSpeed() {
        if (getmPreferences() == null) {
            newInstance();
        }
        return getmPreferences().getInt("speechSpeed", 7);
    }


    /**
     * commit() writes to disk before returning, so a get right after this sees the new value.
     */
    public synchronized static void setSpeechSpeed(int speechSpeed) {
        if (getmPreferences() == null) {
            newInstance();
        }
        mEditor.putInt("speechSpeed", speechSpeed);
        mEditor.commit();
    }

    public boolean isFirst() {
        boolean bag = mPreferences.getBoolean(FIRST, true);
        if (bag) {
            mEditor.putBoolean(FIRST, false);
        }
        return bag;
    }

    /**
     * False until login() has been called.
     */
    public boolean isLogin() {
        return mPreferences.getBoolean(LOGIN, false);
    }

    private void putLogin(boolean isLogin) {
        mEditor.putBoolean(LOGIN, isLogin).commit();

    }

    public void initLogin() {
        putLogin(false);
    }

    public void login() {
        putLogin(true);
    }


    public synchronized static void setCityName(String name) {
        if (getmPreferences() == null) {
            newInstance();
        }
        mEditor.putString("cityName", name);
        mEditor.commit();
    }

    public synchronized static void setCityCode(int code) {
        if (getmPreferences() == null) {
            newInstance();
        }
        mEditor.putInt("cityCode", code);
        mEditor.commit();
    }

    /**
     * Returns "" when no city has been stored.
     */
    public synchronized static String getCityName() {// 获取城市名称
        if (getmPreferences() == null) {
            newInstance();
        }
        return getmPreferences().getString("cityName", "");
    }

    /**
     * Returns 0 when no city code has been stored.
     */
    public synchronized static int getCityCode() {
        if (getmPreferences() == null) {
            newInstance();
        }
        return getmPreferences().getInt("cityCode", 0);
    }

    /**
     * Requires newInstance() to have run earlier; this method does not create the instance.
     */
    public static String getAnchorID(){
        return getmPreferences().getString("anchorAccountID", "");
    }

    public static void setAnchorID(String accountID){
        mEditor.putString("anchorAccountID", accountID);
        mEditor.commit();
    }

}
