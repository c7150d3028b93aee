package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.fenberex.app.fm.ui.fm.activity.mainbroadroad.MainRoadTotalList;

/**
 * Receives the parsed road condition data after a successful response.
 */
public interface OnMainBroadListener extends IBaseListener {
    public void getMainRoadSuccess(MainRoadTotalList mainRoadTotalList);
}
