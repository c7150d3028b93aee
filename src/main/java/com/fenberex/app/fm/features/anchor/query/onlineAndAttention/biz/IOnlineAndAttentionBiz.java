/*
 * Contract for starting an anchor query for a listener account and city code.
 */
package com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz;

public interface IOnlineAndAttentionBiz
{
	void queryAnchor(String listenerAccountID,int cityCode);
}
