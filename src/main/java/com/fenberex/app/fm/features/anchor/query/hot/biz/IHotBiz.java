package com.fenberex.app.fm.features.anchor.query.hot.biz;

/**
 * Business layer for the hot anchor query, implemented by HotBiz.
 */
public interface IHotBiz {
    /**
     * 获取本地城市的热门主播列表
     * @param listenerAccountID 听众的帐号id
     * @param size 返回列表的大小(指定返回多少条记录)
     * @param cityCode 根据城市编码,指定返回相同城市的热门主播
     * @param nickIsName 根据主播名称，指定返回的主播
     * @param sex 根据主播的性别,指定返回的主播
     */
    void queryHot(String listenerAccountID, int size, int cityCode, String nickIsName, String sex);
}
