package com.fenberex.app.fm.features.open.biz;

/**
 * @Description 开宝箱业务逻辑处理
 */
public interface IOpenBoxBiz {
    /**
     * 开宝箱
     * 
     * @param listenerAccountID
     *        听众账号ID
     * @param anchorAccountID
     *        主播账号ID
     * @param boxID
     *        宝箱ID
     */
    void openBox(String listenerAccountID, String anchorAccountID, int boxID);
}
