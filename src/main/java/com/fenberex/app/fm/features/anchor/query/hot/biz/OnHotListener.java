/*
 * Callback from HotBiz to its owner, adding delivery of the parsed hot anchor list to the
 * inherited base listener calls.
 */
package com.fenberex.app.fm.features.anchor.query.hot.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnHotListener extends IBaseListener{

    /**
     * 获取本地城市的热门主播列表成功
     * @param list 返回的热门主播列表
     */
    void queryHotSuccess(List<AnchorList> list);
}
