/*
 * Connects the list view to QueryBiz. updatePresent() reads the account ID, item ID, page size and
 * refresh flag from the view and passes them on. The logic layer reports each page through
 * queryListSuccess and the end of data through presentLastPage.
 */
package com.fenberex.app.fm.features.notice.query.presenter;

import com.fenberex.app.fm.bean.notice.query.PresentInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.notice.query.biz.IQueryBiz;
import com.fenberex.app.fm.features.notice.query.biz.OnQueryListener;
import com.fenberex.app.fm.features.notice.query.biz.QueryBiz;
import com.fenberex.app.fm.features.notice.query.view.IQueryView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * @title 查询取送件列表presenter
 */
public class QueryPresenter extends BasePresenter implements OnQueryListener {

	IQueryView queryView;
	private IQueryBiz queryBiz;
	
	public QueryPresenter(IQueryView queryView) {
		super(queryView);
		this.queryView = queryView;
		this.queryBiz = new QueryBiz(this);
	}

	@Override
	public void presentLastPage(boolean update) {
		// Unlike queryListSuccess, this calls the view directly on the thread that delivered the
		// callback.
		queryView.presentLastPage(update);
	}
	
	@Override
	public void queryListSuccess(final List<PresentInfo> presentList) {
		// Each page goes to the view as received, then loading is hidden.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				queryView.queryListSuccess(presentList);
				queryView.hideLoading();
			}
		});
	}
	
	/** 分页查询取送件列表 */
	public void updatePresent() {
		// getIsUpdate false means a refresh from page 1; true asks for the next page.
		queryBiz.updatePresent(queryView.getAccountID(), queryView.getPresentID(), 
				queryView.getSize(), queryView.getIsUpdate());
	}

}
