package com.fenberex.app.fm.features.present.give.biz;

/**
 * @Description 赠送礼物到数据控制层接口
 */
public interface IGivePresentBiz {
    /**
     * 赠送礼物
     * 
     * @param presentID
     *        礼物ID
     * @param listenerAccountID
     *        听众的账号ID
     * @param anchorAccountID
     *        主播的账号ID
     */
    void givePresent(int presentID, String listenerAccountID, String anchorAccountID);
}
