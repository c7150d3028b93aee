/*
 * Callbacks that a present query reports to. QueryPresentBiz calls queryPresentSuccess and then
 * queryPageInfoSuccess for the same reply, and calls the inherited finish after either outcome.
 */
package com.fenberex.app.fm.features.present.query.present.biz;

import com.fenberex.app.fm.bean.present.PageInfoEntity;
import com.fenberex.app.fm.bean.present.PresentInfo;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnQueryPresentListener extends IBaseListener {

    void queryPresentSuccess(List<PresentInfo> list);

    void queryPageInfoSuccess(PageInfoEntity pageInfoEntity);
}
