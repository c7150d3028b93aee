/*
 * Callback that receives the ranked user list, alongside the failure and finish calls inherited
 * from IBaseListener.
 */
package com.fenberex.app.fm.features.present.query.rank.biz;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnRankListener extends IBaseListener {

    void queryRankSuccess(List<UserInfo> userInfos);
}
