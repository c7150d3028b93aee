package com.welberix.roadrank.io;

/**
 * 路况监听接口
 */
public interface OnRoadRankListener {

	/**
	 * 返回json
	 */
	void onGetJsonString(String jsonString);

	/**
	 * 返回路况信息
	 */
	void onGetRoadRankInfo(RoadRankInfo roadRankInfo);

	/**
	 * 路况播报: the code of RoadRankTxt (8, 1, 4, 3, 2) and its text
	 */
	void onGetRoadRankTxt(int roadRankType, String roadRankTxt);
}
