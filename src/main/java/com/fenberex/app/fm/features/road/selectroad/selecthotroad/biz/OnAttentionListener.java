/*
 * Callback contract for the hot-road request, adding a success callback with the parsed road list
 * to the base listener events.
 */
package com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

import java.util.List;

public interface OnAttentionListener extends IBaseListener {
    void selectHotRoadSuccess(List<AttentionRoad> hotRoad);
}
