/*
 * Contract for the all-roads screen: it supplies the three query inputs and receives the resulting
 * road list on success.
 */
package com.fenberex.app.fm.features.road.selectroad.selectallroad.view;

import com.fenberex.app.fm.features.IBaseView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;

import java.util.List;

public interface IGetAllRoadView extends IBaseView {
    String getCityCode();
    String getRoadName();
    String getAccountID();
    void getAllRoadSuccess(List<AllRoad> allRoadList);
}
