package com.welberix.roadrankad.io;

import com.welberix.roadrank.io.OnRoadRankListener;

/**
 * 广告监听接口
 *
 */
public interface OnRoadRankAdListener extends OnRoadRankListener{

	/**
	 * 路况或者广告播报
	 * @param roadRankType
	 * @param adId 广告id,null表明是路况
	 * @param roadRankTxt 语音播报内容
	 */
	void onGetRoadRankTxt(int roadRankType, String adId, String roadRankTxt);
	
}
