/*
 * Looks up city information for a coordinate pair and rejects an empty longitude or latitude
 * through checkFailed. Otherwise it calls ApiService.getDivision with itself as the handler. A
 * zero error code in the reply is parsed into a CityInfo and passed to querySuccess, while other
 * codes report the result string through requestFailed.
 */
package com.fenberex.app.fm.features.location.biz;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

public class LocationBiz extends BaseBiz implements ILocationBiz {
	/**
	 * Kept with the narrower OnLocationListener type so querySuccess can be called. The same
	 * object is also passed to the base class.
	 */
	private OnLocationListener listener;

	public LocationBiz(OnLocationListener baseListener) {
		super(baseListener);
		this.listener = baseListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) == 0) {


			CityInfo cityInfo=JsonResultParser.parseResultObject(response,CityInfo.class);

			listener.querySuccess(cityInfo);

		} else {
			listener.requestFailed(JsonResultParser
					.getResultString(response));
		}
	}

	@Override
	public void query(String longitude, String latitude) {
		if (StringUtils.isEmpty(longitude)) {
			listener.checkFailed("经度为空");
		} else if (StringUtils.isEmpty(latitude)) {
			listener.checkFailed("纬度为空");
		} else {
			ApiService.getDivision(longitude,latitude,this);
		}
	}
}
