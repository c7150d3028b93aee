/*
 * Callback a Biz uses to return a parsed AnchorList result, alongside the callbacks inherited from
 * IBaseListener.
 */
package com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnOnlineAndAttentionListener extends IBaseListener
{
	void queryOnlineAndAnchorSuccess(List<AnchorList> list);
}
