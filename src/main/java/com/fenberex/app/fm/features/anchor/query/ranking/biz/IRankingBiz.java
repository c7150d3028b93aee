/*
 * Contract for requesting one page of the anchor ranking for a listener.
 */
package com.fenberex.app.fm.features.anchor.query.ranking.biz;

public interface IRankingBiz
{
	void queryRanking(String listenerAccountID, int size, int currentPage, int cityCode);
}
