/*
 * Connects an open-box view to OpenBoxBiz. The presenter builds the biz with itself as listener,
 * and openBox reads the listener, anchor and box IDs from the view. A successful result is handed
 * back to the view on the UI thread.
 */
package com.fenberex.app.fm.features.open.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.PrizeList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.open.biz.OnOpenBoxListener;
import com.fenberex.app.fm.features.open.biz.OpenBoxBiz;
import com.fenberex.app.fm.features.open.view.IOpenBoxView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * @Description 开宝箱处理
 */
public class OpenBoxPresenter extends BasePresenter implements OnOpenBoxListener {

    private OpenBoxBiz openBoxBiz;
    IOpenBoxView openBoxView;

    public OpenBoxPresenter(IOpenBoxView openBoxView) {
        super(openBoxView);
        this.openBoxView = openBoxView;
        openBoxBiz = new OpenBoxBiz(this);
    }

    /**
     * 开宝箱
     */
    public void openBox() {
        openBoxBiz.openBox(openBoxView.getListenerAccountID(), openBoxView.getAnchorAccountID(), openBoxView.getBoxID());
    }

    @Override
    public void openBoxSuccess(final PrizeList prizeList) {
        // The view is touched only inside the posted Runnable, so hiding the loading state and
        // showing the prizes both happen on the UI thread.
        UiUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                openBoxView.hideLoading();
                openBoxView.openBoxSuccess(prizeList);
            }
        });
    }

}
