/*
 * Contract for the hot-road screen: it supplies city code, road size and account ID as request
 * inputs and receives the hot road list on success.
 */
package com.fenberex.app.fm.features.road.selectroad.selecthotroad.view;

import com.fenberex.app.fm.features.IBaseView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

import java.util.List;

public interface ISelectHotRoadView extends IBaseView {
    String getCityCode();
    String getRoadSize();
    String getAccountId();
    void selectHotRoadSuccess(List<AttentionRoad> hotRoadList);
}
