/*
 * Receives a ranking page's anchor rows and its page info as two separate callbacks, in addition
 * to the IBaseListener callbacks.
 */
package com.fenberex.app.fm.features.anchor.query.ranking.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.PageInfoEntity;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnRankingListener extends IBaseListener
{
    void queryRankingSuccess(List<RankingList> list);
    void queryPageInfoSuccess(PageInfoEntity entity);
}
