/*
 * Builds a signature from the given object's string form. The text is split on & into pairs and on
 * = into key and value, the pairs are sorted by key and concatenated as key followed by value, and
 * the SHA-1 digest of that text is returned as upper-case hex.
 */
package com.fenberex.app.fm.utils.apputil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import com.fenberex.app.fm.utils.tools.StringUtils;

public  class SignUtils {
	/**
	 * 创建签名
	 */
	public static String createSign(com.loopj.android.http.i params) {
		String l = params.toString();
		String[] items = l.split("&");
		
		Map<String, String> paramMap = new HashMap<String, String>();
		for (int i = 0; i < items.length; i++) {
			String[] strings = items[i].split("=");
			// Any item that is not exactly key=value with a non-empty key is kept under its first
			// part with an empty value, so a=b=c is stored as a with an empty value and =x as an
			// empty key.
			if (strings.length == 2 && 
					!StringUtils.isEmpty(strings[0])) {
				paramMap.put(strings[0], strings[1]);
			} else {
				paramMap.put(strings[0], "");
			}
		}
		List<String> keySet = new ArrayList<String>(paramMap.keySet());
		// Sorting the keys makes the result independent of parameter order.
		Collections.sort(keySet);
		StringBuilder builder = new StringBuilder();
		
		for (String key : keySet) {
			
			String value = paramMap.get(key);
			
			builder.append(key);
			builder.append(value);
		}
		
		char[] bytes = Hex.encodeHex(DigestUtils.sha(builder.toString()));
		l = new String(bytes);
		
		return l.toUpperCase();
	}
	
}
