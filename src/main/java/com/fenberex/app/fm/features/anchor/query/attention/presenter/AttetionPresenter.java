/*
 * Asks AttentionBiz for the anchors a listener follows and hands the results back to the view.
 * Paging and filter values are read from IAttentionView when queryAnchor runs. The biz reports
 * back through this presenter's OnAttentionListener methods. Each method posts its view update to
 * the UI thread and then hides the loading indicator.
 */
package com.fenberex.app.fm.features.anchor.query.attention.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.attention.biz.AttentionBiz;
import com.fenberex.app.fm.features.anchor.query.attention.biz.IAttentionBiz;
import com.fenberex.app.fm.features.anchor.query.attention.biz.OnAttentionListener;
import com.fenberex.app.fm.features.anchor.query.attention.view.IAttentionView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * 关注
 */
public class AttetionPresenter extends BasePresenter implements OnAttentionListener {
    IAttentionView mIAttentionView;
    private IAttentionBiz mAttentionBiz;


    public AttetionPresenter(IAttentionView mIAttentionView) {
        super(mIAttentionView);
        this.mIAttentionView = mIAttentionView;
        // The biz is given this presenter as its listener, so queryAnchorSuccess and
        // queryPageInfoSuccess are where its results arrive.
        mAttentionBiz = new AttentionBiz(this);
    }

    public void queryAnchor() {
        // All four arguments are read from the view at call time, so the view must already hold
        // the page number and city code to request.
        mAttentionBiz.queryAnchor(mIAttentionView.getListenerAccountID(), mIAttentionView.getSizes(),
                mIAttentionView.getCurrentPage(), mIAttentionView.getAttentionCityCode());
    }


    @Override
    public void queryAnchorSuccess(final List<AnchorList> list) {
        // The view is touched only inside a UI-thread runnable, whatever thread the biz reports
        // on; the list parameter is final so the anonymous Runnable can capture it.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIAttentionView.queryAnchorSuccess(list);
                // Loading is hidden after the list is delivered, so the indicator stays up until
                // the data is shown.
                mIAttentionView.hideLoading();
            }
        });
    }

    @Override
    public void queryPageInfoSuccess(final PageInfoEntity entity) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIAttentionView.queryPageInfoSuccess(entity);
                mIAttentionView.hideLoading();
            }
        });
    }


}
