/*
 * Connects IDenseView with DenseBiz. queryDense reads the account ID from the view and starts the
 * lookup. The biz then calls queryDenseSuccess, which shows the value on the UI thread and hides
 * loading.
 */
package com.fenberex.app.fm.features.anchor.query.dense.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.dense.biz.DenseBiz;
import com.fenberex.app.fm.features.anchor.query.dense.biz.IDenseBiz;
import com.fenberex.app.fm.features.anchor.query.dense.biz.OnDenseListener;
import com.fenberex.app.fm.features.anchor.query.dense.view.IDenseView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class DensePresenter extends BasePresenter implements OnDenseListener {
    IDenseView denseView;
    private IDenseBiz denseBiz;
    public DensePresenter(IDenseView view){
        super(view);
        denseView = view;
        denseBiz = new DenseBiz(this);
    }

    public void queryDense(){
        // If the view returns an empty ID, DenseBiz sends nothing and no callback follows.
        denseBiz.queryDense(denseView.getListenerAccountID());
    }

    @Override
    public void queryDenseSuccess(final String dense) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both view calls share one runnable, so hideLoading always runs right after the
                // value is set.
                denseView.queryDenseSuccess(dense);
                denseView.hideLoading();
            }
        });
    }
}
