/*
 * Connects a gift-giving view to GivePresentBiz. givePresent reads the present ID and the two
 * account IDs from the view and hands them to the biz. The biz reports back through
 * givePresentSuccess, which passes the message to the view and hides loading inside
 * UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.present.give.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.present.give.biz.GivePresentBiz;
import com.fenberex.app.fm.features.present.give.biz.OnGivePresentListener;
import com.fenberex.app.fm.features.present.give.view.IGivePresentView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class GivePresentPresenter extends BasePresenter implements OnGivePresentListener {

    IGivePresentView givePresentView;
    private GivePresentBiz givePresentBiz;

    public GivePresentPresenter(IGivePresentView iBaseView) {
        super(iBaseView);
        this.givePresentView=iBaseView;
        // Passing this makes the presenter the biz's callback target, so results come back to
        // givePresentSuccess below.
        givePresentBiz=new GivePresentBiz(this);
    }

    public void givePresent(){
        // The arguments go in the order present ID, listener account, anchor account, which
        // differs from the order the getters are declared in the view interface.
        givePresentBiz.givePresent(givePresentView.getPresentID(),givePresentView.getListenerAccountID(),
                givePresentView.getAnchorAccountID());
    }

    @Override
    public void givePresentSuccess(final String message) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                givePresentView.givePresentSuccess(message);
                givePresentView.hideLoading();
            }
        });
    }
}
