/*
 * Connects a live-room view to LiveroomBiz. The constructor registers this presenter as the biz
 * listener, so queryAnchor takes the anchor id from the view and the parsed anchor comes back
 * through queryAnchorSuccess. The anchor is then applied to the view inside UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.anchor.query.liveroom.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.liveroom.biz.ILiveroomBiz;
import com.fenberex.app.fm.features.anchor.query.liveroom.biz.LiveroomBiz;
import com.fenberex.app.fm.features.anchor.query.liveroom.biz.OnLiveroomListener;
import com.fenberex.app.fm.features.anchor.query.liveroom.view.ILiveroomView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class LiveroomPresenter extends BasePresenter implements OnLiveroomListener{
    ILiveroomView liveroomView;
    private ILiveroomBiz liveroomBiz;

    public LiveroomPresenter(ILiveroomView view) {
        super(view);
        liveroomView = view;
        liveroomBiz = new LiveroomBiz(this);
    }

    /**
     * The id is read from the view on each call, so the current anchor is always the one
     * requested.
     */
    public void queryAnchor() {
        liveroomBiz.queryAnchor(liveroomView.getAnchorAccountID());
    }

    @Override
    public void queryAnchorSuccess(final AnchorList anchorList) {
        // The anchor is shown before loading is hidden, both in a single Runnable given to
        // UiUtils.runOnUiThread.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                liveroomView.queryAnchorSuccess(anchorList);
                liveroomView.hideLoading();
            }
        });
    }
}
