/*
 * Drives the present-list screen. queryPresent reads the page size, current page and account ID
 * from the view and starts QueryPresentBiz. Each of the biz's two success callbacks pushes its
 * data to the view and then hides loading through UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.present.query.present.presenter;

import com.fenberex.app.fm.bean.present.PageInfoEntity;
import com.fenberex.app.fm.bean.present.PresentInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.present.query.present.biz.OnQueryPresentListener;
import com.fenberex.app.fm.features.present.query.present.biz.QueryPresentBiz;
import com.fenberex.app.fm.features.present.query.present.view.IQueryPresentView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class QueryPresentPresenter extends BasePresenter implements OnQueryPresentListener {

    IQueryPresentView queryPresentView;
    private QueryPresentBiz queryPresentBiz;

    public QueryPresentPresenter(IQueryPresentView iBaseView) {
        super(iBaseView);
        this.queryPresentView=iBaseView;
        queryPresentBiz=new QueryPresentBiz(this);
    }

    /**
     * The biz calls this right after queryPresentSuccess for the same reply, so hideLoading runs
     * once per callback, which is twice for each successful page.
     */
    @Override
    public void queryPageInfoSuccess(final PageInfoEntity pageInfoEntity) {

        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryPresentView.queryPageInfoSuccess(pageInfoEntity);
                queryPresentView.hideLoading();
            }
        });
    }

    public void queryPresent(){
        // The view's account ID fills the biz's anchorAccState parameter, which the biz forwards
        // without checking.
        queryPresentBiz.queryPresent(queryPresentView.getSizes(),queryPresentView.getCurrentPage(),
                queryPresentView.getAccountID());
    }

    @Override
    public void queryPresentSuccess(final List<PresentInfo> list) {

        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryPresentView.queryPresentSuccess(list);
                queryPresentView.hideLoading();
            }
        });

    }
}
