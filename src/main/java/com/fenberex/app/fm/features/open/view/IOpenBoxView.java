package com.fenberex.app.fm.features.open.view;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.PrizeList;
import com.fenberex.app.fm.features.IBaseView;

/**
 * @Description 开宝箱
 */
public interface IOpenBoxView extends IBaseView {
    /**
     * 获取听众账号ID
     */
    String getListenerAccountID();

    /**
     * 获取主播账号ID
     */
    String getAnchorAccountID();

    /**
     * 获取宝箱ID
     */
    int getBoxID();

    /**
     * 开宝箱成功后的处理
     * 
     * @param prizeList
     *        开出的礼物信息
     */
    void openBoxSuccess(PrizeList prizeList);
}
