/*
 * Handles the road-condition response for GPSActivity. A non-zero error code, an empty road list
 * or a network failure each go through showError, which drops the traffic data, blanks the
 * summary, road and driving views, and shows and speaks the message. A successful list either
 * builds a new CalculationTrafficMessage from the current fix or swaps the data into the existing
 * one. It then clears firstLoad and roadChanged, hides the welcome and error views and redraws the
 * summary and road lines.
 */
package com.fenberex.app.fm.activity;

import android.location.Location;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.util.function.CalculationTrafficMessage;
import com.fenberex.app.fm.util.function.RoadEntityResult;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.volley.VolleyErrorHelper;

import java.util.List;

/**
 * 路况请求回调：有路况时建立或更新规划路线（累积5000米再请求），没有时提示并播报（累积500米再请求）
 */
class RouteCallback extends ResponseCallback<JSONObject> {
	final GPSActivity activity;

	RouteCallback(GPSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (JsonResultParser.getErrorCode(response) != 0) {
			showError(JsonResultParser.getResultString(response));
			return;
		}
		List<RoadEntityResult> roads = JsonResultParser.parseResultList(response, RoadEntityResult.class);
		if (StringUtils.isEmpty(roads)) {
			showError("当前道路没有实时路况");
			return;
		}
		// Reads the newest fix stored by the location listener, which may differ from the fix the
		// request was built from. Building a new route below needs it to be non-null.
		Location location = activity.currentLocation;
		// 转向后换新的路线；同一路线上只换数据，已播报过的不再重复，并提示数据已刷新
		if (activity.trafficMessage == null || activity.roadChanged) {
			// The bearing is cut to whole degrees, e.g. 271.8 becomes 271.
			activity.trafficMessage = new CalculationTrafficMessage(location.getLongitude(),
					location.getLatitude(), (int) location.getBearing(), roads);
		} else {
			activity.trafficMessage.setNewData(roads);
			activity.showRefreshHint = true;
		}
		activity.firstLoad = false;
		activity.roadChanged = false;
		activity.refreshEnabled = true;
		activity.distanceMode = 5;
		activity.welcomeTv.setVisibility(View.GONE);
		activity.welcome2Tv.setVisibility(View.GONE);
		activity.errorLl.setVisibility(View.GONE);
		GPSActivity.showSummary(activity, activity.trafficMessage.toRefresh2sGetAllData());
		GPSActivity.showRoadLines(activity, activity.trafficMessage.toRefresh2sGetViewText());
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Replaces the default error dialog, so network failures get the same on-screen and spoken
		// handling as missing data.
		showError(VolleyErrorHelper.getMessage(error, activity));
	}

	/**
	 * Also clears firstLoad, so later fixes go to handleLocation instead of re-requesting on every
	 * fix. With trafficMessage set to null, the next successful response builds a fresh route.
	 */
	private void showError(String message) {
		activity.firstLoad = false;
		activity.distanceMode = 1;
		activity.trafficMessage = null;
		GPSActivity.showSummary(activity, null);
		GPSActivity.showRoadLines(activity, null);
		GPSActivity.showDrivingView(activity, null);
		activity.errorInfoTv.setText(message);
		activity.errorLl.setVisibility(View.VISIBLE);
		activity.tts.synth(message);
	}
}
