package com.fenberex.app.fm.features.anchor.query.recommend.biz;

public interface IRecommendBiz
{
	/**
	 * Requires a non-blank account and a positive size; otherwise nothing happens.
	 */
	void queryRecommend(String listenerAccountID, int size);
}
