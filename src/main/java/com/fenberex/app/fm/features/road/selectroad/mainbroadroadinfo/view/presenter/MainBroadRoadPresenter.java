/*
 * Drives the main-road screen. getMainRoad collects the six query values from the view and passes
 * them, in a fixed order, to a MainBroadBiz that reports back to this presenter.
 * getMainRoadSuccess then hands the parsed body to the view on the UI thread.
 */
package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.IMainBroadRoadView;
import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz.IMainBroadBiz;
import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz.MainBroadBiz;
import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz.OnMainBroadListener;
import com.welberix.roadrank.io.RoadRankInfoBody;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class MainBroadRoadPresenter extends BasePresenter implements OnMainBroadListener {
    private IMainBroadBiz hotBiz;
    IMainBroadRoadView hotView;

    public MainBroadRoadPresenter(IMainBroadRoadView hotView) {
        super(hotView);
        this.hotView = hotView;
        hotBiz = new MainBroadBiz(this);
    }

    public void getMainRoad() {
        // The view getters are read at call time, so each call uses the view's current position
        // and settings; the argument order must match IMainBroadBiz.getMainRoad, with accountID
        // first.
        hotBiz.getMainRoad(hotView.getAccountID(), hotView.getLongitude(), hotView.getLatitude(),hotView.getDirection(),hotView.getInterval(),hotView.getLength());
    }

    @Override
    public void getMainRoadSuccess(RoadRankInfoBody mainRoadTotalList) {
        final RoadRankInfoBody list = mainRoadTotalList;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hotView.getMainRoadSuccess(list);
                hotView.hideLoading();
            }
        });
    }
}
