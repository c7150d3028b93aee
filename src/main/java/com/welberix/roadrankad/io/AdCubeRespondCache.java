/*
 * Keeps one ad reply in private SharedPreferences so it can be shown again when a request fails.
 * saveBody stores only ads whose isRepeat is a non-zero integer, and loadBody rebuilds a body only
 * while isRepeat is non-empty. clearStale wipes the entry once its count is 1 or less. Writes use
 * commit, so they finish before the method returns.
 */
package com.welberix.roadrankad.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 缓存广告回复，用于本地广告显示
 * 
 */
public class AdCubeRespondCache {

	private static volatile AdCubeRespondCache instance;
	private SharedPreferences preferences;
	private Context context;


	private AdCubeRespondCache(Context context) {
		if (null == context) {
			throw new IllegalArgumentException("context is null");
		}
		this.context = context.getApplicationContext();
		preferences = this.context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
	}
	

	/**
	 * Double-checked singleton on a volatile field. Only the first caller's context is used, and a
	 * null context throws IllegalArgumentException only when the instance is created.
	 */
	public static AdCubeRespondCache getInstance(Context context) {
		if (null == instance) {
			synchronized (AdCubeRespondCache.class) {
				if (null == instance) {
					instance = new AdCubeRespondCache(context);
				}
			}
		}
		return instance;
	}
	
	
	public final AdCubeRespondBody loadBody() {
		AdCubeRespondBody body = null;
		
		String aid = preferences.getString("aid", null);
		String typ = preferences.getString("typ", null);
		
		String text = preferences.getString("text", null);
		String url = preferences.getString("url", null);
		String urlType = preferences.getString("urlType", null);
		String isRepeat = preferences.getString("isRepeat", null);
		String es = preferences.getString("es", null);
		
		// isRepeat acts as the presence marker: when it is missing or empty the method returns
		// null even if other keys are set.
		if (!TextUtils.isEmpty(isRepeat)) {
			body = new AdCubeRespondBody();
			
			body.setAid(aid);
			body.setTyp(typ);
			
			AdCubeContent content = new AdCubeContent();
			
			content.setText(text);
			content.setUrl(url);
			content.setUrlType(urlType);
			content.setIsRepeat(isRepeat);
			content.setEs(es);
			content.setRepeat(true);
			
			body.setContent(content);
		}
		
		return body;
	}
	
	
	public final void saveBody(AdCubeRespondBody body) {
		if (null == body) {
			// body为null时清空缓存
			preferences.edit().clear().commit();
		} else {
			AdCubeContent content = body.getContent();
			if (null != content) {
				String isRepeat = content.getIsRepeat();
				if (!TextUtils.isEmpty(isRepeat)) {
					try {
						// Example: isRepeat "3" is cached, "0" returns without writing, and "x"
						// fails to parse and also returns, leaving any earlier entry in place.
						if (0 == Integer.parseInt(isRepeat)) {
							// an ad that will not repeat is not cached
							return;
						}
					} catch (NumberFormatException e) {
						return;
					}
					
					preferences.edit()
					.putString("aid", body.getAid())
					.putString("typ", body.getTyp())

					.putString("text", content.getText())
					.putString("url", content.getUrl())
					.putString("urlType", content.getUrlType())
					.putString("isRepeat", content.getIsRepeat())
					.putString("es", content.getEs())

					.commit();
				}
			}
		}
	}
	
	
	public final void clearStale() {
		AdCubeRespondBody body = loadBody();
		if (null != body && null != body.getContent()) {
			String isRepeat = body.getContent().getIsRepeat();
			int times = 0;
			try {
				times = Integer.parseInt(isRepeat);
			} catch (NumberFormatException e) {
			}
			
			// A count that fails to parse stays 0, so it is cleared too. "1" clears the entry,
			// while "3" keeps it as it is.
			if (times <= 1) {
				saveBody(null);
			}
		}
	}
	
}
