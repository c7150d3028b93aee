/*
 * Acts as the process-wide Application object. onCreate stores the main thread's handler, looper,
 * thread and thread id in static fields, fills the shared request parameter map, initializes
 * Fresco, the push SDK and the Baidu map SDK, and creates a HotCityCache. Database setup runs off
 * the main thread: InitDatabaseThread calls back into initDatabase, which fills the static
 * database and userEntity fields, so code that reads them right after startup may see null.
 * Network calls go through addToRequestQueue, which attaches the common parameters and a tag
 * before handing each request to a lazily created Volley queue, the same queue that cancelRequests
 * targets.
 */
package com.fenberex.app.fm.application;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.SDKInitializer;
import com.fenberex.app.fm.application.impl.IVolleyController;
import com.fenberex.app.fm.base.request.ApiRequest;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.city.HotCityCache;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StorageUtil;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

import library.db.LocalDatabase;

public class ApplicationController extends Application implements IVolleyController {
    public static int defaultIndex = -1;
    private static int mainThreadId;
    private static Handler mainHandler = null;
    private static Looper mainLooper = null;
    private static Thread mainThread = null;
    public HotCityCache blkService;
    /**
     * Declared volatile so that the double-checked creation in getRequestQueue hands other threads
     * a fully built queue. It stays null until the first request is added.
     */
    private volatile RequestQueue requestQueue;
    /**
     * Every request passed to addToRequestQueue receives this same map. initCommonParams fills
     * each key with an empty value at startup.
     */
    private android.support.v4.util.ArrayMap<String, String> commonParams = new android
            .support.v4.util.ArrayMap<String, String>();
    private UserInfo loginUser = null;
    public static UserInfoEntity userEntity;
    /**
     * 数据库实例
     */
    public static LocalDatabase database;


    public static int getMainThreadId() {
        return mainThreadId;
    }

    private static ApplicationController instance;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Returns the object stored in onCreate, and null before onCreate has run.
     */
    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that code called later in onCreate can already reach the application
        // through getInstance.
        instance = this;
        // A Handler built with no looper binds to the current thread's looper, which is the main
        // thread because onCreate runs there.
        mainHandler = new Handler();
        mainLooper = getMainLooper();
        mainThread = Thread.currentThread();
        mainThreadId = Process.myTid();
        initCommonParams();

        Fresco.initialize(this);

        // The copy from assets only happens when LoginConfig.consumeLogin returns true. It runs
        // synchronously, before InitDatabaseThread is started below.
        if (isDatabaseCopyNeeded()) {
            StorageUtil.copyDatabaseFromAssets("city.db");
            StorageUtil.copyDatabaseFromAssets("");
        }
        LoginConfig config = LoginConfig.getInstance();
        config.logout();
        // initDatabase runs on this new thread, so database and userEntity are assigned some time
        // after onCreate returns.
        new InitDatabaseThread(this).start();
        // 极光
        JPushInterface.init(this);// 初始化
        JPushInterface.setDebugMode(true); // 设置开启日志,发布时请关闭日志

        initBaiduMap();
        blkService = new HotCityCache();
    }

    private void initBaiduMap() {
        SDKInitializer.initialize(this);
    }

    /**
     * Opens the local database, makes sure the UserInfoEntity table exists and loads its first row
     * into userEntity. When no row exists yet, a new entity with setFirstOpenApp(false) is saved
     * first. Any exception is only printed, which leaves database and userEntity with whatever was
     * assigned before the failure.
     */
    final void initDatabase() {
        try {
            database = LocalDatabase.create(this, "");
            database.configAllowTransaction(false);
            database.configDebug(true);
            database.createTableIfNotExist(UserInfoEntity.class);
            userEntity = database.findFirst(UserInfoEntity.class);
            if (StringUtils.isEmpty(userEntity)) {
                userEntity = new UserInfoEntity();
                userEntity.setFirstOpenApp(false);
                database.save(userEntity);
            }
            // Reads the row again after a possible save, so that userEntity holds what the
            // database actually stored.
            userEntity = database.findFirst(UserInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCommonParams() {
        commonParams.put("getAccountID", "");
        commonParams.put("other", "");
        commonParams.put("lat", "");
        commonParams.put("lon", "");
        commonParams.put("gps_mapid", "");
        commonParams.put("macaddr", "");
    }

    /**
     * Uses double-checked locking on the class, so concurrent first callers share one Volley queue
     * built from the application context.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            synchronized (ApplicationController.class) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getApplicationContext());
                }
            }
        }
        return requestQueue;
    }

    /**
     * JSONObject here is a type variable, not the org.json class. A null or empty tag falls back
     * to a fixed default tag, which cancelRequests(Object) can then match.
     */
    public <JSONObject> void addToRequestQueue(ApiRequest<JSONObject> req, String tag) {

        req.setParams(commonParams);
        req.setTag(TextUtils.isEmpty(tag) ? "ExampleRadio" :
                tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }


    public synchronized void setLoginUser(UserInfo userInfo) {
        loginUser = userInfo;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // On Android, onTerminate is only invoked in emulated processes, so a real device may
        // never run this clear.
        if (!StringUtils.isEmpty(blkService)) {
            blkService.clear();
        }
    }

    /**
     * Both overloads do nothing until a request has been added, because only getRequestQueue
     * creates the queue.
     */
    public void cancelRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void cancelRequests(RequestQueue.RequestFilter filter) {
        if (requestQueue != null) {
            requestQueue.cancelAll(filter);
        }
    }

    /**
     * If no user has been set, or setLoginUser was given null, a new empty UserInfo is created and
     * kept, so this method never returns null.
     */
    public synchronized UserInfo getLoginUser() {
        if (loginUser == null) {
            synchronized (UserInfo.class) {
                if (loginUser == null) {
                    loginUser = new UserInfo();
                }
            }
        }
        return loginUser;
    }

    /**
     * The result comes straight from LoginConfig.consumeLogin. onCreate uses it to decide whether
     * to copy database files from assets.
     */
    public boolean isDatabaseCopyNeeded() {
        LoginConfig config = LoginConfig.getInstance();
        return config.consumeLogin();
    }
}
