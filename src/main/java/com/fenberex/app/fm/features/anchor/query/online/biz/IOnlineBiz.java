package com.fenberex.app.fm.features.anchor.query.online.biz;

/**
 * Business layer for the paged online anchor list, with pages counted from 0.
 */
public interface IOnlineBiz {
    /**
     * 获取在线主播列表
     * @param listenerAccountID 听众的帐号id
     * @param size 返回列表的大小(指定返回多少条记录)
     * @param cityCode 根据城市编码,指定返回相同城市的主播
     * @param currentPage 第几页码(从0开始)
     * @param onlineSex 根据主播的性别,指定返回的主播
     * @param keyWords 根据关键字,指定返回的主播
     */
    void queryOnline(String listenerAccountID, int size, int cityCode, int currentPage, String onlineSex, String keyWords);
}
