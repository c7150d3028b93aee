/*
 * View contract for a paged gift-list query. The presenter reads the anchor account ID, page size,
 * refresh direction and gift ID from it, then pushes back the result list and the last-page flag.
 */
package com.fenberex.app.fm.features.notice.query.view;

import com.fenberex.app.fm.bean.notice.query.PresentInfo;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IQueryView extends IBaseView {
    /**
     * 获取主播账号ID
     */
    String getAccountID();

    /**
     * 获取上下拉刷新
     * 
     * @return false为下拉刷新
     */
    boolean getIsUpdate();

    /**
     * 获取请求页数
     */
    int getSize();

    /**
     * 礼物ID
     */
    String getPresentID();

    /**
     * 是否是最后一页
     */
    void presentLastPage(boolean page);

    /**
     * 获取礼物列表成功
     */
    void queryListSuccess(List<PresentInfo> presentLists);

}
