/*
 * Callback the road-condition loader uses to deliver the parsed RoadRankInfoBody; start and
 * requestFailed are inherited from IBaseListener.
 */
package com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz;

import com.fenberex.app.fm.features.IBaseListener;
import com.welberix.roadrank.io.RoadRankInfoBody;

public interface OnMainBroadListener extends IBaseListener {
    public void getMainRoadSuccess(RoadRankInfoBody mainRoadTotalList);
}
