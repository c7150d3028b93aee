/*
 * Sends form POSTs through one shared asynchronous HTTP client with an 11-second timeout. A
 * request can be signed: the app key and secret are added to the parameters, createSign hashes the
 * parameters sorted by key, and the secret is then swapped for the resulting sign, so the secret
 * takes part in the hash but is not sent.
 */
package com.fenberex.app.fm.utils.apputil;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/*访问http请求帮助类*/
public class HttpHelper {
    private static com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
    static {
        client.setTimeout(11000);
    }
    
    /**
     * 创建签名
     */
    public static String createSign(com.loopj.android.http.RequestParams params) {
    	// Works on the parameters' string form, splitting it on & into pairs and each pair on =
    	// into key and value.
    	String l = params.toString();
    	String[] items = l.split("&");
    	
    	Map<String, String> paramMap = new HashMap<String, String>();
    	for (int i = 0; i < items.length; i++) {
    		// A bare key or "a=" gives a single part and maps to an empty value; a pair with an
    		// empty key or more than one =, as in a=b=c, is dropped.
    		String[] strings = items[i].split("=");
    		if (strings.length == 2 && !TextUtils.isEmpty(strings[0])) {
    			paramMap.put(strings[0], strings[1]);
    		} else if (strings.length == 1) {
    			paramMap.put(strings[0], "");
    		}
    	}
    	List<String> keySet = new ArrayList<String>(paramMap.keySet());
    	// Sorting makes the digest independent of insertion order: b=2 and a=1 always concatenate
    	// to a1b2.
    	Collections.sort(keySet);
    	StringBuilder builder = new StringBuilder();
    	
    	for (String key : keySet) {
    		String value = paramMap.get(key);
			builder.append(key);
			builder.append(value);
		}
    	
    	// The SHA-1 digest is hex-encoded as 40 characters and upper-cased before it is returned.
    	char[] bytes = Hex.encodeHex(DigestUtils.sha(builder.toString()));
    	l = new String(bytes);
    	
    	return l.toUpperCase();
    }
    
    /**
     * 发送请求的方法
     * @param context
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void sendRequestWithContext(Context context, String url, com.loopj.android.http.RequestParams params, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
    	
    	client.post(context, url, params, responseHandler);
	}
    
    /**
     * 发送请求的方法，带签名算法
     * 
     */
    public static void sendSignedRequest(String url, com.loopj.android.http.RequestParams params, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
    	
    	// With null params the request is sent unsigned.
    	if (params != null ) {
    		params.put("appKey", "YOUR_APP_KEY");
    		params.put("secret", "YOUR_APP_SECRET");
    		
    		String sign = createSign(params);
    		
    		params.remove("secret");
    		params.put("sign", sign);
		}
    	
    	client.post(url, params, responseHandler);
	}

}
