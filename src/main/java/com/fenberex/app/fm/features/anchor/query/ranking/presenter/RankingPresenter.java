/*
 * Drives a ranking screen. queryRanking shows loading and asks RankingBiz for the page described
 * by the view's account ID, size, page and city code. The two success callbacks each post their
 * result, the anchor rows or the page info, back to the view on the UI thread.
 */
package com.fenberex.app.fm.features.anchor.query.ranking.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.PageInfoEntity;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.ranking.biz.OnRankingListener;
import com.fenberex.app.fm.features.anchor.query.ranking.biz.RankingBiz;
import com.fenberex.app.fm.features.anchor.query.ranking.view.IRankingView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class RankingPresenter extends BasePresenter implements OnRankingListener{

	private RankingBiz rankingBiz;
	IRankingView rankingView;
	public RankingPresenter(IRankingView rankingView) {
		super(rankingView);
		this.rankingView = rankingView;
		rankingBiz = new RankingBiz(this);
	}
	
	
	public void queryRanking(){
		rankingView.showLoading();
		rankingBiz.queryRanking(rankingView.getListenerAccountID(),rankingView.getSize(),rankingView.getCurrentPage(),rankingView.getCityCode());
	}
	
	@Override
	public void queryRankingSuccess(final List<RankingList> list)
	{
		UiUtils.runOnUiThread(new Runnable() {
			public void run() {
				// hideLoading runs in both this callback and the page-info callback, so one
				// successful reply calls it twice.
				rankingView.hideLoading();
				rankingView.queryRankingSuccess(list);
			}
		});
	}
	
	@Override
	public void checkFailed(String error)
	{
		// Unlike the success paths, this override updates the view directly without posting to the
		// UI thread.
		rankingView.hideLoading();
		rankingView.showFailedError(error);
	}
	
	@Override
	public void queryPageInfoSuccess(final PageInfoEntity entity)
	{
		UiUtils.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				rankingView.hideLoading();
				rankingView.queryPageInfoSuccess(entity);
			}
		});
	}

}
