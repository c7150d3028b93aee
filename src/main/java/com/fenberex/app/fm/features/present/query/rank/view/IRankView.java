package com.fenberex.app.fm.features.present.query.rank.view;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * 显示直播间送礼排行
 */
public interface IRankView extends IBaseView {

    /**
     * The listener and anchor account IDs of the ranking request, read at request time.
     */
    String getListenerAccountID();

    String getAnchorAccountID();

    void queryRankSuccess(List<UserInfo> userInfos);
}
