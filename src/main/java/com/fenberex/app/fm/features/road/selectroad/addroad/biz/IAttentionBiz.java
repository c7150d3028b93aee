package com.fenberex.app.fm.features.road.selectroad.addroad.biz;

/**添加一个关注道路*/
public interface IAttentionBiz {
	/**
	 * The caller supplies uid and accessToken. roadId and roadName identify the road.
	 */
	void addAttention(String uid, String accessToken, String roadId, String roadName);
}
