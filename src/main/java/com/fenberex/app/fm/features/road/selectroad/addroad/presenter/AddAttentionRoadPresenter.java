/*
 * Requests that a road be added to the attention list. addAttention reads the city code, road ID,
 * road name and account ID from the view and passes them to an AttentionBiz that was built with
 * this presenter as its listener. The success callback then hands the returned AttentionRoad back
 * to the view on the UI thread.
 */
package com.fenberex.app.fm.features.road.selectroad.addroad.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.road.selectroad.addroad.biz.AttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.addroad.biz.IAttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.addroad.biz.OnAttentionListener;
import com.fenberex.app.fm.features.road.selectroad.addroad.view.IAddAttentionRoadView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class AddAttentionRoadPresenter extends BasePresenter implements OnAttentionListener {
    private IAttentionBiz hotBiz;
    IAddAttentionRoadView hotView;

    public AddAttentionRoadPresenter(IAddAttentionRoadView hotView) {
        super(hotView);
        this.hotView = hotView;
        hotBiz = new AttentionBiz(this);
    }

    public void addAttention() {
        hotBiz.addAttention(hotView.getCityCode(), hotView.getRoadID(), hotView.getRoadName(), hotView.getAccountID());
    }

    @Override
    public void addAttentionSuccess(AttentionRoad attentionRoad) {
        // The view is touched only inside the Runnable posted by UiUtils.runOnUiThread; the final
        // local lets the anonymous class capture the parameter.
        final AttentionRoad road = attentionRoad;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotView.addAttionSuccess(road);
                // hideLoading runs after the result is handed to the view, inside the same
                // Runnable.
                hotView.hideLoading();
            }
        });
    }
}
