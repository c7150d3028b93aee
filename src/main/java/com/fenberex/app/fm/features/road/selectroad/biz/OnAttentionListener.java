/*
 * Callback the attention-road loader uses to deliver its parsed list; start and requestFailed are
 * inherited from IBaseListener.
 */
package com.fenberex.app.fm.features.road.selectroad.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

import java.util.List;

public interface OnAttentionListener extends IBaseListener {
    public void selectAttionSuccess(List<AttentionRoad> attentionRoads);
}
