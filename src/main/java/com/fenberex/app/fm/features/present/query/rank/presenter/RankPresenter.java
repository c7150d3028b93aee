/*
 * Connects a ranking view to RankBiz. queryPresent passes the view's listener and anchor account
 * IDs to queryRank. queryRankSuccess hands the list back to the view and hides loading inside
 * UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.present.query.rank.presenter;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.present.query.rank.biz.OnRankListener;
import com.fenberex.app.fm.features.present.query.rank.biz.RankBiz;
import com.fenberex.app.fm.features.present.query.rank.view.IRankView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class RankPresenter extends BasePresenter implements OnRankListener {
    private RankBiz rankBiz;
    IRankView rankView;

    public RankPresenter(IRankView iBaseView) {
        super(iBaseView);
        this.rankView=iBaseView;
        rankBiz=new RankBiz(this);
    }

    public void  queryPresent(){
        // If either ID is empty, RankBiz returns early, so no result and no hideLoading follow.
        rankBiz.queryRank(rankView.getListenerAccountID(),rankView.getAnchorAccountID());
    }

    @Override
    public void queryRankSuccess(final List<UserInfo> userInfos) {

        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rankView.queryRankSuccess(userInfos);
                rankView.hideLoading();
            }
        });
    }
}
