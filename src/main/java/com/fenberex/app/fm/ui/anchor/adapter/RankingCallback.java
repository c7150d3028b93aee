/*
 * Callbacks for a ranking list: a follow-flag query and showing a ranking entry.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;

public interface RankingCallback {
    public int queryRankIndex(int index, String acountID);
    public void showRanking(RankingList rankingList);
}
