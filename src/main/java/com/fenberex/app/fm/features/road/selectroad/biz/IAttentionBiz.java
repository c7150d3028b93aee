/*
 * Single entry point for loading one account's attention roads in a city.
 */
package com.fenberex.app.fm.features.road.selectroad.biz;

public interface IAttentionBiz {
    public void selectAttention(String cityCode, String apiAccountID);
}
