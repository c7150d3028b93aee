/*
 * Builds signed JSON API requests and queues them on the application's Volley queue. postRequest
 * and postRequestWithFile turn parallel key and value arrays into a signed parameter map through
 * buildParams. They wrap that map and the callback in a JsonApiRequest, attach an optional file
 * path or compressed bitmap, and hand the request to addRequest. computeSign hashes the parameters
 * sorted by key with SHA-1 and returns upper-case hex.
 */
package com.fenberex.app.fm.utils.apputil;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.base.request.ApiRequest;
import com.fenberex.app.fm.base.request.JsonApiRequest;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.utils.tools.BitmapUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.upload.UploadParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 *<ul>
 * <li>网络请求帮助
 *</ul>
 *
 */
public class RequestHelper {

	public static JsonApiRequest newRequest(String url,Map<String,String> params,ResponseCallback<JSONObject> callback){
		return new JsonApiRequest(url, params, callback);
	}
	
	/**
	 * Returns the request's UploadParams, the holder that file parts are added to.
	 */
	public static UploadParams getRequestListener(JsonApiRequest request){
		return request.getUploadParams();
	}
	
	 /**
	  * Concatenates every key and its value in key order with no separators, so b=2 and a=1 become
	  * a1b2; a null value appends the text null.
	  */
	 public static String computeSign(Map<String, String> paramMap) {
	    	List<String> keySet = new ArrayList<String>(paramMap.keySet());
	    	Collections.sort(keySet);
	    	StringBuilder builder = new StringBuilder();
			for (String key : keySet) {
				String value = paramMap.get(key);
				builder.append(key);
				builder.append(value);
			}
	    	char[] bytes = Hex.encodeHex(DigestUtils.sha(builder.toString()));
	    	String l = new String(bytes);
	    	return l.toUpperCase();
	  }
	
	private static Map<String, String> buildParams(String[] keys,String[] vals){
		Map<String,String> params = new android.support.v4.util.ArrayMap<String, String>();
		params.put("appKey", "YOUR_APP_KEY");
		params.put("secret", "YOUR_APP_SECRET");
		// Keys and values are paired by index, so vals needs at least keys.length entries; a
		// repeated key keeps its last value.
		for(int i=0;i<keys.length;i++){
			params.put(keys[i], vals[i]);
		}
		
		// appKey and secret are already in the map, so every request is signed here: the secret
		// takes part in the hash and is then replaced by sign.
		if (params.size()>0) {
        	String sign = computeSign(params);
        	params.remove("secret");
            params.put("sign", sign);
		}
		return params;
	}
	
	/**
	 * Needs a current activity on ActivityStack, because the tag is read from it.
	 */
	private static void addRequest(final ApiRequest request){
		// Cancel and add use the same tag, the top activity's simple class name; cancelling runs
		// first and drops only an earlier request to the same URL, so that different requests of
		// one screen (the auto-login and the city query) both complete.
		final String tag = UiUtils.getCurrentActivityName();
		ApplicationController.getInstance().cancelRequests(new RequestQueue.RequestFilter() {
			@Override
			public boolean apply(Request<?> earlier) {
				return tag.equals(earlier.getTag()) && request.getUrl().equals(earlier.getUrl());
			}
		});
		ApplicationController.getInstance().addToRequestQueue(request, tag);
	}
	
	public static void postRequest(String url,String[] keys,String[] vals,ResponseCallback<JSONObject> callback){
		// An empty path and a null bitmap mean no file part is attached.
		postRequestWithFile(url, keys, vals, "", null, callback); 
	}
	
	public static void postRequestWithFile(String url,String[] keys,String[] vals,String filePath,Bitmap bitmap,ResponseCallback<JSONObject> callback){
		JsonApiRequest request = RequestHelper.newRequest(url, buildParams(keys, vals),callback);
		// A path and a bitmap can both be given; each is attached under the same part name, file,
		// and the bitmap is first compressed to bytes by BitmapUtils.
		if (!StringUtils.isEmpty(filePath)) {
			RequestHelper.getRequestListener(request).add("file", new File(filePath));
		}
		if(!StringUtils.isEmpty(bitmap)){
		    byte[] bitMatrix = BitmapUtils.compress(bitmap);
		    RequestHelper.getRequestListener(request).add("file", bitMatrix);
		}
		RequestHelper.addRequest(request);
	}
	
	public static void postRequestWithFile(String url,String[] keys,String[] vals,String filePath,ResponseCallback<JSONObject> callback){

		postRequestWithFile(url, keys, vals, filePath, null, callback);

	}
}
