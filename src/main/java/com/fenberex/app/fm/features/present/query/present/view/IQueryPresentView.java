/*
 * Declares the paging inputs a present-list screen gives its presenter, plus the two callbacks
 * that receive a page of presents and its page info.
 */
package com.fenberex.app.fm.features.present.query.present.view;

import com.fenberex.app.fm.bean.present.PageInfoEntity;
import com.fenberex.app.fm.bean.present.PresentInfo;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * 显示礼物列表
 */
public interface IQueryPresentView extends IBaseView {

    void queryPresentSuccess(List<PresentInfo> list);

    int getSizes();

    int getCurrentPage();

    String getAccountID();

    void queryPageInfoSuccess(PageInfoEntity pageInfoEntity);
}
