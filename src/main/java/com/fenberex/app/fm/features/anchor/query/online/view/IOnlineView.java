/*
 * Declares the view contract for a paged online-anchor query. The view supplies the account ID,
 * page size, current page, sex filter, city code and keywords, and receives the anchor list and
 * page info.
 */
package com.fenberex.app.fm.features.anchor.query.online.view;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IOnlineView extends IBaseView
{
	String getListenerAccountID();
	int getSize();
	int getCurrentPage();
	String getOnlineSex();
	int getCityCode();
	void queryOnlineSuccess(List<AnchorList> list);
	void queryOnlinePageInfoSuccess(PageInfoEntity pageInfoEntity);
	String getKeyWords();
}
