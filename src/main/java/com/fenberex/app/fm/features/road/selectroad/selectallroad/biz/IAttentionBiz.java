/*
 * Entry point for a road search by city, road name and account.
 */
package com.fenberex.app.fm.features.road.selectroad.selectallroad.biz;

public interface IAttentionBiz {
    public void selectAttention(String cityCode, String roadName, String accountID);
}
