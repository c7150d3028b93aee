/*
 * Callback the road search uses to deliver its AllRoad list; start and requestFailed come from
 * IBaseListener.
 */
package com.fenberex.app.fm.features.road.selectroad.selectallroad.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;

import java.util.List;

public interface OnAttentionListener extends IBaseListener {
    public void getAllRoadSuccess(List<AllRoad> list);
}
