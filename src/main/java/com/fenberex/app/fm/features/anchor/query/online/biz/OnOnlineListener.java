/*
 * Callback from OnlineBiz. One successful reply yields two calls, first queryOnlineSuccess with
 * the anchor list and then queryPageInfoSuccess with that reply's paging data.
 */
package com.fenberex.app.fm.features.anchor.query.online.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnOnlineListener extends IBaseListener{

    /**
     * 获取在线主播列表成功
     * @param list 返回的在线主播列表
     */
    void queryOnlineSuccess(List<AnchorList> list);

    /**
     * 获取在线主播列表的分页信息成功
     * @param pageInfo 返回的分页信息
     */
    void queryPageInfoSuccess(PageInfoEntity pageInfo);
}
