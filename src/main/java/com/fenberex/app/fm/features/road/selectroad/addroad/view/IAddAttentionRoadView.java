/*
 * Contract the add-attention presenter relies on: four getters supply the request fields, and
 * addAttionSuccess receives the saved AttentionRoad.
 */
package com.fenberex.app.fm.features.road.selectroad.addroad.view;

import com.fenberex.app.fm.features.IBaseView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

public interface IAddAttentionRoadView extends IBaseView {
    public void addAttionSuccess(AttentionRoad attentionRoad);

    /**
     * 获取城市编号
     */
    public String getCityCode();

    public String getAccountID();

    public String getRoadID();

    public String getRoadName();
}
