/*
 * Click handler for a ranking row's head image. It passes the RankingList bound to that row to the
 * adapter's callback, which is asked to show that anchor.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;

/**头像点击*/
class AvatarClickListener implements View.OnClickListener {

    final RankingListAdapter adapter;
    final RankingList ranking;

    AvatarClickListener(RankingListAdapter adapter, RankingList ranking) {
        this.adapter = adapter;
        this.ranking = ranking;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.showRanking(ranking);
    }
}
