/*
 * Contract the live-room presenter relies on: it reads the anchor's account id from here and hands
 * the fetched anchor back.
 */
package com.fenberex.app.fm.features.anchor.query.liveroom.view;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseView;

public interface ILiveroomView extends IBaseView {
    /**
     * 主播的帐号id
     * @return 主播的帐号id
     */
    String getAnchorAccountID();

    /**
     * 获取主播直播间里页面的接口成功
     * @param anchor 查询的主播
     */
    void queryAnchorSuccess(AnchorList anchor);
}
