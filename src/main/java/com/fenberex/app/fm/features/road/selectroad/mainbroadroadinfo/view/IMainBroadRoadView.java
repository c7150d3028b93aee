/*
 * Contract for the main-road screen: getters supply the account ID, longitude, latitude,
 * direction, interval and length for the location query, and getMainRoadSuccess receives the
 * parsed RoadRankInfoBody.
 */
package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view;

import com.fenberex.app.fm.features.IBaseView;
import com.welberix.roadrank.io.RoadRankInfoBody;

public interface IMainBroadRoadView extends IBaseView {
    public void getMainRoadSuccess(RoadRankInfoBody mainRoadList);

    public String getDirection();

    public String getInterval();
    /**
     * 获取经度
     */
    public String getLongitude();


    /**
     * 获取纬度
     *
     */
    public String getLatitude();


    public String getLength();



    /**
     * 获取帐号ID
     *
     */
    public String getAccountID();

}
