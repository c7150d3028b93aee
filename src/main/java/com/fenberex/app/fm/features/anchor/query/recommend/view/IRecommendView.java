/*
 * View contract for recommendations: it supplies the account ID and result count for the query and
 * receives the fetched list.
 */
package com.fenberex.app.fm.features.anchor.query.recommend.view;

import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

public interface IRecommendView extends IBaseView {
	String getListenerAccountID();

	int getSize();

	void queryRecommend(List<Recommend> list);
}
