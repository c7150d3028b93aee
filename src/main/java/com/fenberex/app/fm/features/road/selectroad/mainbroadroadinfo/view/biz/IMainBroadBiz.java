/*
 * Requests road conditions near a location; all six query values are passed as strings.
 */
package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz;

public interface IMainBroadBiz {
    public void getMainRoad(String accountID, String longitude, String latitude,String direction,String interval,String length);
}
