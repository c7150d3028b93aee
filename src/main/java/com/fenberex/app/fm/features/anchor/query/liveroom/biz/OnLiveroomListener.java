/*
 * Callback from LiveroomBiz, adding delivery of the single parsed anchor to the base listener
 * calls.
 */
package com.fenberex.app.fm.features.anchor.query.liveroom.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnLiveroomListener extends IBaseListener{

    /**
     * 主播直播间里页面的接口查询成功
     * @param anchor 查询的主播
     */
    void queryAnchorSuccess(AnchorList anchor);
}
