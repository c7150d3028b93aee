package com.fenberex.app.fm.features.road.selectroad.addroad.biz;

/**添加一个关注道路*/
public interface IAttentionBiz {
	/**
	 * cityCode, roadID and roadName identify the road; accountID is the listener's.
	 */
	void addAttention(String cityCode, String roadID, String roadName, String accountID);
}
