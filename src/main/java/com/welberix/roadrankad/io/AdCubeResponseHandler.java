/*
 * Handles the reply to an ad content request. Both callbacks first call
 * mAdCube.offerLastOrRetryLow. A reply with ERRORCODE "0" and a complete body is cached and
 * delivered. An error code or a network failure falls back to the body kept in AdCubeRespondCache,
 * and only when none is cached is an error reported.
 */
package com.welberix.roadrankad.io;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class AdCubeResponseHandler extends com.loopj.android.http.f {

	private AdCube mAdCube;


	AdCubeResponseHandler(AdCube context) {
		super();
		mAdCube = context;
	}


	@Override
	public void onFailure(Throwable e, String s) {
		super.onFailure(e, s);
		
		mAdCube.offerLastOrRetryLow();
		
		// 请求失败时使用本地缓存的广告
		AdCubeRespondBody body = AdCubeRespondCache.getInstance(mAdCube.context).loadBody();
		if (null != body) {
			handleBody(body);
		} else {
			mAdCube.errorTxt("广告请求失败");
			mAdCube.logTxt("广告请求失败:" + s);
		}
	}


	@Override
	public void onSuccess(String t) {
		
		try {
			mAdCube.offerLastOrRetryLow();

			
			mAdCube.infoTxt("onSuccess");
			JSONObject jsonObject = JSON.parseObject(t);
			String errorCode = jsonObject.getString("ERRORCODE");
			String result = jsonObject.getString("RESULT");
			boolean isSuccess = TextUtils.equals(errorCode, "0");
			if (isSuccess) {
				mAdCube.respondBody = JSON.parseObject(result, AdCubeRespondBody.class);
				// A body missing content, aid or typ is dropped without caching, without delivery
				// and without the result log below.
				if (null == mAdCube.respondBody
						|| null == mAdCube.respondBody.getContent()
						|| null == mAdCube.respondBody.getAid()
						|| null == mAdCube.respondBody.getTyp()) {
					return;
				}
				AdCubeRespondCache.getInstance(mAdCube.context).saveBody(mAdCube.respondBody);
				handleBody(mAdCube.respondBody);
			} else {
				if (TextUtils.equals(errorCode, "ME25006")) {
					mAdCube.errorTxt("content does not exist!");
					mAdCube.logTxt(t);
				} else if (TextUtils.equals(errorCode, "ME25003")) {
					mAdCube.errorTxt("incorrect paramete!");
					mAdCube.logTxt(t);
				} else {
					mAdCube.errorTxt("广告请求返回错误");
					mAdCube.logTxt(t);
				}
				// Reuses the failure path, which calls offerLastOrRetryLow a second time and may
				// deliver the cached ad.
				onFailure(null, null);
				
			}
			mAdCube.infoTxt("result=" + result);
		} catch (Exception e) {
			mAdCube.errorTxt("JSONObject.parseObject Exception");
			mAdCube.logTxt(e.toString());
		}
	}


	private void handleBody(AdCubeRespondBody body) {
		String aid = body.getAid();
		mAdCube.setAID(aid);
		
		// typ must be an integer string such as "1"; a non-numeric value makes parseInt throw
		// NumberFormatException.
		int typ = Integer.parseInt(body.getTyp());
		mAdCube.setType(typ);

		AdCubeContent adCubeContent = body.getContent();
		mAdCube.setContent(adCubeContent);

		mAdCube.onGetContent(mAdCube.getContent(), mAdCube.getType());
	}
}
