package com.welberix.roadrankad.io;

/**
 * 外网广告监听接口
 *
 */
public interface OnAdCubeListener {
	/**
	 * 广告回调结果
	 */
	void onCb(String errorCode, String result);

	/**
	 * RoadRankAdCubeListener passes this text on only in debug mode.
	 */
	void onError(String msg);

	/**
	 * 从网络中获取到有效广告后回调
	 * @param content 广告内容
	 * @param adType 广告类型，1=>读取远程广告
	 */
	void onGetContent(AdCubeContent content, int adType);
}
