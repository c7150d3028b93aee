/*
 * Connects the hot-road screen to AttentionBiz. The no-argument selectHotRoadSuccess pulls the
 * city code, road size and account ID from the view and starts the request. The overload that
 * takes a list receives the parsed result and, on the UI thread, gives it to the view and then
 * hides the loading indicator.
 */
package com.fenberex.app.fm.features.road.selectroad.selecthotroad.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz.AttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz.IAttentionBiz;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.biz.OnAttentionListener;
import com.fenberex.app.fm.features.road.selectroad.selecthotroad.view.ISelectHotRoadView;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class SelectHotRoadPresenter extends BasePresenter implements OnAttentionListener {

    private IAttentionBiz hotBiz;
    ISelectHotRoadView hotView;

    public SelectHotRoadPresenter(ISelectHotRoadView hotView) {
        super(hotView);
        this.hotView=hotView;
        hotBiz=new AttentionBiz(this);
    }

    //获取热门道路
    public void selectHotRoadSuccess() {
        // The view's road size value is passed in the road key position of selectHotRoad.
        hotBiz.selectHotRoad(hotView.getCityCode(),hotView.getRoadSize(),hotView.getAccountId());
    }

    @Override
    public void selectHotRoadSuccess(final List<AttentionRoad> hotRoad) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotView.selectHotRoadSuccess(hotRoad);
                hotView.hideLoading();
            }
        });
    }
}
