/*
 * View contract for the online-and-attention query. The view supplies the listener account ID and
 * city code and receives the resulting anchor list.
 */
package com.fenberex.app.fm.features.anchor.query.onlineAndAttention.view;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IOnlineAndAttentionView extends IBaseView{
	String getListenerAccountID();
    int getCityCode();
	void queryOnlineAndAttentionSuccess(List<AnchorList> list);
}
