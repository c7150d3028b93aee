/*
 * Contract for a screen that supplies city code and account ID and receives a list of attention
 * roads on success.
 */
package com.fenberex.app.fm.features.road.selectroad.view;

import com.fenberex.app.fm.features.IBaseView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

import java.util.List;

public interface IAttentionRoadView extends IBaseView {
    String getCityCode();
    String getAccountID();
    void selectAttionSuccess(List<AttentionRoad> attentionRoadList);
}
