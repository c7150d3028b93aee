/*
 * Connects an online-anchor view to OnlineBiz. The fields hotView and hotBiz hold the online view
 * and biz. The constructor makes this presenter the biz listener, and queryOnline reads six filter
 * and paging values from the view. The list callback and the page-info callback each post their
 * own Runnable through UiUtils.runOnUiThread, and each hides loading.
 */
package com.fenberex.app.fm.features.anchor.query.online.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.online.biz.IOnlineBiz;
import com.fenberex.app.fm.features.anchor.query.online.biz.OnOnlineListener;
import com.fenberex.app.fm.features.anchor.query.online.biz.OnlineBiz;
import com.fenberex.app.fm.features.anchor.query.online.view.IOnlineView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class OnlinePresenter extends BasePresenter implements OnOnlineListener{
    IOnlineView hotView;
    private IOnlineBiz hotBiz;

    public OnlinePresenter(IOnlineView view) {
        super(view);
        hotView = view;
        hotBiz = new OnlineBiz(this);
    }

    public void queryOnline() {
        // Every value, including currentPage, is read from the view at call time, so the view must
        // update its page before calling this to load the next page.
        hotBiz.queryOnline(hotView.getListenerAccountID(), hotView.getSize(),
                hotView.getCityCode(), hotView.getCurrentPage(), hotView.getOnlineSex(),
                hotView.getKeyWords());
    }

    @Override
    public void queryOnlineSuccess(final List<AnchorList> list) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is shown before loading is hidden. The page-info callback hides loading
                // again, so one reply hides it twice.
                hotView.queryOnlineSuccess(list);
                hotView.hideLoading();
            }
        });
    }

    @Override
    public void queryPageInfoSuccess(final PageInfoEntity pageInfo) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page info comes from the same reply as the list delivered just before it by
                // OnlineBiz.
                hotView.queryOnlinePageInfoSuccess(pageInfo);
                hotView.hideLoading();
            }
        });
    }
}
