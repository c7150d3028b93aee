/*
 * Base listener callbacks plus delivery of the road just added to the followed list.
 */
package com.fenberex.app.fm.features.road.selectroad.addroad.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

public interface OnAttentionListener extends IBaseListener {
	void addAttentionSuccess(AttentionRoad attentionRoad);
}
