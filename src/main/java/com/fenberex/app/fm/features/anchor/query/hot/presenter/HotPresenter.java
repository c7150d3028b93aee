/*
 * Connects a hot-anchor view to HotBiz. The constructor creates the biz with this presenter as its
 * listener, so the biz's start, failure and success calls arrive here. queryHot reads all filter
 * values from the view, and results are handed back to the view inside UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.anchor.query.hot.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.hot.biz.HotBiz;
import com.fenberex.app.fm.features.anchor.query.hot.biz.IHotBiz;
import com.fenberex.app.fm.features.anchor.query.hot.biz.OnHotListener;
import com.fenberex.app.fm.features.anchor.query.hot.view.IHotView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class HotPresenter extends BasePresenter implements OnHotListener{
    IHotView hotView;
    private IHotBiz hotBiz;

    public HotPresenter(IHotView view) {
        super(view);
        hotView = view;
        hotBiz = new HotBiz(this);
    }

    /**
     * The view getters run on each call, so the current filters are read fresh every time and
     * never cached.
     */
    public void queryHot() {
        hotBiz.queryHot(hotView.getListenerAccountID(), hotView.getSize(),
                hotView.getCityCode(), hotView.getNickIsName(), hotView.getSex());
    }

    @Override
    public void queryHotSuccess(final List<AnchorList> list) {
        // The list is shown before loading is hidden, and both steps run in one Runnable given to
        // UiUtils.runOnUiThread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotView.queryHotSuccess(list);
                hotView.hideLoading();
            }
        });
    }
}
