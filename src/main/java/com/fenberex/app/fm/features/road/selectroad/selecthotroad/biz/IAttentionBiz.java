/*
 * Single entry point for requesting hot roads by city, road key and account ID.
 */
package com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz;

public interface IAttentionBiz {

    void selectHotRoad(String city, String roadKey, String accountId);

}
