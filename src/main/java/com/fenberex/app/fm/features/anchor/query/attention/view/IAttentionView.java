/*
 * View contract for this list: it supplies the account ID, page size, page number and city code
 * that AttetionPresenter sends, and it receives the anchor list and the page info.
 */
package com.fenberex.app.fm.features.anchor.query.attention.view;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IAttentionView extends IBaseView {

    String getListenerAccountID();

    int getSizes();

    int getCurrentPage();

    int getAttentionCityCode();

    void queryAnchorSuccess(List<AnchorList> anchorList);

    void queryPageInfoSuccess(PageInfoEntity pageInfoEntity);

}
