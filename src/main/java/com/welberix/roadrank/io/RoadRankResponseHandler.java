/*
 * Handles the HTTP reply to a road-condition request by writing status flags and the parsed body
 * straight into fields of the shared RoadRank. On success the raw JSON goes to the owner first,
 * then the response code is read. A code of 0 is parsed and checked level by level before the
 * flags are cleared and the result is passed back. A nonzero code marks a data error, and any
 * exception in that work is treated like a network failure.
 */
package com.welberix.roadrank.io;

import com.alibaba.fastjson.JSONObject;
import com.welberix.util.ResponseCodes;

final class RoadRankResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	private RoadRank rank;

	RoadRankResponseHandler(RoadRank roadRank) {
		super();
		rank = roadRank;
	}

	@Override
	public final void onFailure(Throwable th, String str) {
		super.onFailure(th, str);
		// Clears the in-flight flag and marks a network error; the error counter is set to 0
		// rather than incremented.
		rank.isReqService = false;
		rank.isNetError = true;
		rank.isErrorCount = 0;
		rank.errorTxt("请求失败");
		rank.logTxt(th.toString());
	}

	@Override
	public final void onSuccess(String str) {
		int code;
		rank.logTxt("onSuccess");
		rank.isReqService = false;
		// This runs before the code check and outside the try, so the raw body is delivered even
		// for error codes or unparsable text.
		rank.onGetJsonStringCallbak(str); // 返回json回调

		try {
			code = ResponseCodes.getCode(str);
			rank.logTxt("code=" + code);
			if (code == 0) { // 响应正常
				rank.mRoadRankInfoBody = JSONObject
						.parseObject(str, RoadRankInfoBody.class);
				// Each nested level must be non-null and the segment list non-empty. A missing
				// level is only logged and no other flag changes, so the reply counts as neither
				// success nor error.
				if (rank.mRoadRankInfoBody == null) {
					rank.logTxt("mRoadRankInfoBody==null");
				} else if (rank.mRoadRankInfoBody.getRESULT() == null) {
					rank.logTxt("mRoadRankInfoBody.getRESULT()==null");
				} else if (rank.mRoadRankInfoBody.getRESULT().getCurrent() == null) {
					rank.logTxt("mRoadRankInfoBody.getRESULT().getCurrent()==null");
				} else if (rank.mRoadRankInfoBody.getRESULT().getTraffic() == null) {
					rank.logTxt("mRoadRankInfoBody.getRESULT().getTraffic()==null");
				} else if (rank.mRoadRankInfoBody.getRESULT().getTraffic()
						.getRoadSegment() == null) {
					rank.logTxt("mRoadRankInfoBody.getRESULT().getTraffic().getRoadSegment()==null");
				} else if (rank.mRoadRankInfoBody.getRESULT().getTraffic()
						.getRoadSegment().size() == 0) {
					rank.logTxt("mRoadRankInfoBody.getRESULT().getTraffic().getRoadSegment().size()==null");
				} else { // 返回数据正确
					rank.isSuccess = true; // 已提交过请求并已经成功取到请求结果
					rank.mTotalDistance = 0;
					rank.isErrorCount = 0; // 复位错误统计
					rank.isClearData = false; // 是否清除有数据标签
					rank.isNetError = false; // 是否为网络错误
					rank.isCarMove = false;
					rank.isDirChanged = false;
					rank.isNetError = false; // 是否为网络错误
					rank.isDataError = false;
					rank.isOutData = false;
					rank.debugTxt("请求成功");
					rank.onGetRoadRankInfoCallbak(rank.mRoadRankInfoBody
							.getRESULT()); // 返回路况消息回调
				}
			} else { // 返回错误
				rank.isDataError = true; // 是否数据错误
				rank.isErrorCount = 0; // 错误统计数量
				// A pending direction change is still committed on an error reply: the requested
				// direction becomes the last known one.
				if (rank.isDirChanged) {
					rank.isDirChanged = false; // 复位方向改变
					rank.lasterDir = rank.requestDir; // 修改方向
				}
				RoadRankError errorObj = JSONObject
						.parseObject(str, RoadRankError.class);
				rank.errorTxt("返回错误");
				rank.logTxt("返回错误:" + code + errorObj.getRESULT());
			}

		} catch (Exception e) {
			// Any exception in the try block, including one thrown from the result callback, ends
			// up reported as a network error.
			rank.isReqService = false;
			rank.isNetError = true;
			rank.isErrorCount = 0;
			rank.errorTxt("JSONObject.parseObject Exception");
			rank.logTxt(e.toString());
		}

	}
}
