/*
 * Handles the outcome of one ad callback request described by requestArgs. A failure, a reply
 * whose ERRORCODE is not "0", or any exception while handling the reply stores the arguments and
 * schedules a retry. A reply with ERRORCODE "0" deletes the stored row with the same time value
 * and still schedules the next run.
 */
package com.welberix.roadrankad.io;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welberix.request.RequestArgs;

final class AdCubeCbHandler extends com.loopj.android.http.f {

	AdCube adCube;
	private final RequestArgs requestArgs;
	
	
	AdCubeCbHandler(AdCube adCube, RequestArgs requestArgs) {
		super();
		this.adCube = adCube;
		this.requestArgs = requestArgs;
	}


	/**
	 * Writes the arguments to the database, replacing any row with the same time value, appends
	 * them to the end of adCube.cbQueue, then schedules a retry.
	 */
	private void saveCbParams() {
		CbParams cbParams = CbParams.create(requestArgs);
		CbParamsDb cbParamsDb = CbParamsDb.getInstance(adCube.context);
		cbParamsDb.putCbParams(cbParams);
		
		adCube.cbQueue.offerLast(cbParams);
		scheduleRetry();
	}


	private void scheduleRetry() {
		// The delay is 10000 ms, ten seconds.
		adCube.handler.postDelayed(new AdCubeCbRunnable(this), 10000);
	}


	@Override
	public void onFailure(Throwable e, String s) {
		super.onFailure(e, s);
		adCube.errorTxt("广告回调请求失败");
		adCube.logTxt("广告回调请求失败:" + s);
		
		saveCbParams();
	}


	@Override
	public void onSuccess(String t) {
		try {
			adCube.infoTxt("onSuccess");
			// An empty or null reply does nothing: nothing is saved and no retry is scheduled.
			if (!TextUtils.isEmpty(t)) {
				JSONObject jsonObject = JSON.parseObject(t);
				String errorCode = jsonObject.getString("ERRORCODE");
				String result = jsonObject.getString("RESULT");
				
				adCube.onCb(errorCode, result);
				
				boolean isSuccess = TextUtils.equals(errorCode, "0");
				if (isSuccess) {
					CbParamsDb cbParamsDb = CbParamsDb.getInstance(adCube.context);
					cbParamsDb.deleteCbParams(requestArgs);
					scheduleRetry();
				} else {
					adCube.errorTxt("广告回调返回错误");
					adCube.logTxt("广告回调返回错误:" + result);
					saveCbParams();
				}
				adCube.infoTxt("result=" + result);
			}
		} catch (Exception e) {
			adCube.errorTxt("JSONObject.parseObject Exception");
			adCube.logTxt(e.toString());
			saveCbParams();
		}
	}
	
}
