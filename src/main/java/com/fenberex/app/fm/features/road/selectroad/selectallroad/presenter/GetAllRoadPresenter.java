/*
 * Runs the all-roads query for a screen. getAllRoad reads the city code, road name and account ID
 * from the view and hands them to the business object, which reports back to this presenter as its
 * listener. getAllRoadSuccess posts the delivery to the UI thread, so the view gets the road list
 * and hides its loading indicator only on that thread.
 */
package com.fenberex.app.fm.features.road.selectroad.selectallroad.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.biz.AttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.biz.IAttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.biz.OnAttentionListener;
import com.fenberex.app.fm.features.road.selectroad.selectallroad.view.IGetAllRoadView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class GetAllRoadPresenter extends BasePresenter implements OnAttentionListener {

    private IAttentionBiz hotBiz;
    IGetAllRoadView hotView;

    public GetAllRoadPresenter(IGetAllRoadView hotView) {
        super(hotView);
        this.hotView=hotView;
        // The presenter registers itself as the listener, so results return through
        // getAllRoadSuccess.
        hotBiz=new AttentionBiz(this);
    }

    public void getAllRoad() {
        hotBiz.selectAttention(hotView.getCityCode(),hotView.getRoadName(),hotView.getAccountID());
    }

    @Override
    public void getAllRoadSuccess(final List<AllRoad> allRoadList) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotView.getAllRoadSuccess(allRoadList);
                hotView.hideLoading();
            }
        });
    }
}
