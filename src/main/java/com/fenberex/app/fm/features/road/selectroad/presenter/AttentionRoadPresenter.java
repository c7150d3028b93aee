/*
 * Loads the roads an account follows in a city. selectAttenion reads the city code and account ID
 * from the view and calls an AttentionBiz that reports back to this presenter. selectAttionSuccess
 * then posts the list to the view on the UI thread.
 */
package com.fenberex.app.fm.features.road.selectroad.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.road.selectroad.biz.AttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.biz.IAttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.biz.OnAttentionListener;
import com.fenberex.app.fm.features.road.selectroad.view.IAttentionRoadView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class AttentionRoadPresenter extends BasePresenter implements OnAttentionListener {
    private IAttentionBiz hotBiz;
    IAttentionRoadView hotView;

    public AttentionRoadPresenter(IAttentionRoadView hotView) {
        super(hotView);
        this.hotView = hotView;
        hotBiz = new AttentionBiz(this);
    }

    public void selectAttenion() {
        hotBiz.selectAttention(hotView.getCityCode(), hotView.getAccountID());
    }

    @Override
    public void selectAttionSuccess(List<AttentionRoad> attentionRoads) {
        final List<AttentionRoad> list = attentionRoads;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view receives the list before hideLoading runs, and both happen in one
                // Runnable on the UI thread.
                hotView.selectAttionSuccess(list);
                hotView.hideLoading();
            }
        });
    }
}
