/*
 * View contract for the ranking screen. The view supplies the account ID, page size, current page
 * and city code for a request, and it receives the anchor rows and page info separately.
 */
package com.fenberex.app.fm.features.anchor.query.ranking.view;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.PageInfoEntity;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IRankingView extends IBaseView
{
	String getListenerAccountID();
	int getSize();
	int getCurrentPage();
	int getCityCode();
	void queryRankingSuccess(List<RankingList> list);
	void queryPageInfoSuccess(PageInfoEntity entity);
}
