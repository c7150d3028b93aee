/*
 * Presenter that reads the listener account ID and result size from the view and asks a
 * RecommendBiz to fetch recommendations. It passes itself to the biz as the OnRecommendListener,
 * so results come back through queryRecommendSuccess and are then handed to the view.
 */
package com.fenberex.app.fm.features.anchor.query.recommend.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.recommend.biz.IRecommendBiz;
import com.fenberex.app.fm.features.anchor.query.recommend.biz.OnRecommendListener;
import com.fenberex.app.fm.features.anchor.query.recommend.biz.RecommendBiz;
import com.fenberex.app.fm.features.anchor.query.recommend.view.IRecommendView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class RecommendPresenter extends BasePresenter implements
		OnRecommendListener {
	IRecommendView recommendView;
	private IRecommendBiz recommendBiz;

	public RecommendPresenter(IRecommendView iBaseView) {
		super(iBaseView);
		recommendView = iBaseView;
		recommendBiz = new RecommendBiz(this);
	}

	public void queryRecommend() {
		recommendBiz.queryRecommend(recommendView.getListenerAccountID(),
				recommendView.getSize());
	}

	@Override
	public void queryRecommendSuccess(final List<Recommend> list) {
		// The view is touched only inside a runnable posted with UiUtils.runOnUiThread, whatever
		// thread delivers the result; the list is shown before loading is hidden.
		UiUtils.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				recommendView.queryRecommend(list);
				recommendView.hideLoading();
			}
		});
	}
}
