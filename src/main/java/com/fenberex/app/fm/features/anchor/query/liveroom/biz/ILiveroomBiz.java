package com.fenberex.app.fm.features.anchor.query.liveroom.biz;

/**
 * Business layer for loading one anchor's live room details.
 */
public interface ILiveroomBiz {
    /**
     * 主播直播间里页面的接口
     * @param anchorAccountID 主播的帐号id
     */
    void queryAnchor(String anchorAccountID);
}
