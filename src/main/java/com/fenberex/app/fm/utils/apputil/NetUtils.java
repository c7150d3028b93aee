/*
 * Sends POST requests whose parameters come from parallel key and value arrays, with appKey set to
 * Android. The three shorter doPost overloads all delegate to the six-argument one, passing an
 * empty path or a null bitmap. That method builds a JsonApiRequest and attaches a file from the
 * path and/or a compressed bitmap as upload parts named file. It then asks ApplicationController
 * to cancel requests tagged with FMUtils.getSimpleName() before queuing the new request under the
 * same tag, so a new call may replace a pending one with that tag.
 */
package com.fenberex.app.fm.utils.apputil;

import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.base.request.ApiRequest;
import com.fenberex.app.fm.base.request.JsonApiRequest;
import com.fenberex.app.fm.utils.tools.BitmapUtils;
import com.fenberex.app.fm.utils.tools.IsNullUtils;
import com.fenberex.app.fm.utils.tools.upload.UploadParams;

import java.io.File;
import java.util.Map;

public class NetUtils {

    @SuppressWarnings("rawtypes")
    public static JsonApiRequest getRequest(String url, Map<String, String> appParamsMap,
                                         ResponseCallback<JSONObject> callback) {
        return new JsonApiRequest(url,appParamsMap,callback);
    }

    /**
     * Keys and values are paired by index: the value array must be at least as long as the key
     * array, and extra values are ignored. For example, keys {"id"} with values {"7"} give
     * {appKey=Android, id=7}. A key named appKey overwrites the default because it is put later.
     */
    private static Map<String, String> getMap(String[] key,String[] value){
        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("appKey", "Android");
        for(int i=0;i<key.length;i++){
            paramsMap.put(key[i], value[i]);
        }
        return paramsMap;
    }

    private static void request(ApiRequest requset){
        // Cancelling comes before adding so that the new request is not caught by its own tag.
        ApplicationController.getInstance().cancelRequests(FMUtils.getSimpleName());
        ApplicationController.getInstance().addToRequestQueue(requset,FMUtils.getSimpleName());
    }

    public static void doPost(String url,String[] keys,String[] value,ResponseCallback<JSONObject> callback){
        doPost(url, keys, value, "", null, callback);
    }


    public static void doPost(String url,String[] keys,String[] value,String path,ResponseCallback<JSONObject> callback){
        doPost(url, keys, value, path, null, callback);
    }

    public static void doPost(String url,String[] keys,String[] value,Bitmap bitmap,ResponseCallback<JSONObject> callback){
        doPost(url,keys,value,"",bitmap,callback);
    }


    public static void doPost(String url,String[] keys,String[] value,String path,Bitmap bitmap,ResponseCallback<JSONObject> callback){
        JsonApiRequest requset = getRequest(url, getMap(keys, value), callback);
        // An empty path, as passed by the shorter overloads, attaches no file.
        if(!IsNullUtils.isNull(path)){
            getEntity(requset).add("file", new File(path));
        }
        // When both a path and a bitmap are given, both are added under the same part name, file.
        if(!IsNullUtils.isNull(bitmap)){
            getEntity(requset).add("file", BitmapUtils.compress(bitmap));
        }
        request(requset);
    }

    /**
     * Exposes the request's upload parameters so that parts can be added before the request is
     * queued.
     */
    public static UploadParams getEntity(JsonApiRequest requset){
        return requset.getUploadParams();
    }



}
