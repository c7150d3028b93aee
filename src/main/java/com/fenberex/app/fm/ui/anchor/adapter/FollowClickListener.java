/*
 * Click handler for a ranking row's follow button. It passes the row's current attention state and
 * anchor account ID to the adapter's callback. It stores the returned value as the new attention
 * state and relabels the button: 0 shows "关注", and any other value shows "已关注".
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;

/**关注*/
class FollowClickListener implements View.OnClickListener {

    final RankingListAdapter adapter;
    final RankingList ranking;
    final RankingViewHolder holder;

    FollowClickListener(RankingListAdapter adapter, RankingList ranking, RankingViewHolder holder) {
        this.adapter = adapter;
        this.ranking = ranking;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int index = adapter.callback.queryRankIndex(ranking.getIsAttention(), ranking.getAnchorAccountID());
        ranking.setIsAttention(index);
        if (ranking.getIsAttention() == 0) {
            holder.attentionButton.setText("关注");
        } else {
            holder.attentionButton.setText("已关注");
        }
    }
}
